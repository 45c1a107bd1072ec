// Plain stand-in for the ad / splash / push service (com.viterbi.basecore, not served here, not rebuilt).
package com.viterbi.basecore;

public enum AdPosition {
    ONE, TWO_MAIN, THREE, MINE
}
