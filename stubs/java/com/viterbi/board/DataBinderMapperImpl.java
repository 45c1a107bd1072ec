// Stand-in for the drawing board's data-binding mapper (not served here): it binds no layout.
package com.viterbi.board;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
