/*
 * Defines the application class on top of VTBApplication and keeps a channel name and the terms
 * and privacy page URLs as shared constants.
 */
package com.prisanex.gallery.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static final String CHANNEL_NAME = "official";
    public static final String TERMS_URL = "http://s1.static.example/agreement/terms.html";
    public static final String PRIVACY_URL = "http://s1.static.example/agreement/privacy.html";
}
