// Stand-in for the app's base library (com.viterbi.common, not served here): the presenters' common type.
package com.viterbi.common.base;

public interface BasePresenter {
}
