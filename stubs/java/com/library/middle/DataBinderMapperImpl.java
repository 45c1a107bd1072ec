// Stand-in for the middle library's data-binding mapper (not served here): it binds no layout.
package com.library.middle;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
