/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
 * Written from the app's calls only; it is not the library's code.
 */
package com.github.mikephil.charting.components;

/**
 * The short text a chart draws in its lower right corner while enabled.
 */
public class Description extends ComponentBase {

    private String text = "";

    public String getText() {
        return text;
    }
}
