// Stand-in for the image picker (com.luck.picture.lib, not served here), under the names its callers
// use: told of the picks, or of the cancel.
package com.luck.picture.lib.Ilil;

import java.util.ArrayList;

public interface u4e28iIu4e28u4e28LLl<T> {
    /** The picks, in the order they were picked. */
    void IL1Iii(ArrayList<T> result);

    void onCancel();
}
