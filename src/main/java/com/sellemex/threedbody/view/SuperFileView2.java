/*
 * Wraps a DocReaderView in a FrameLayout. The reader is created on the first displayFile call and
 * reused for every later file. onStopDisplay passes the stop on to the reader once one exists.
 */
package com.sellemex.threedbody.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

import docreader.DocReaderView;

/**
 * Holds the document reader: displayFile opens a file in it, onStopDisplay releases it.
 */
public class SuperFileView2 extends FrameLayout {

    private DocReaderView mReaderView;

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayFile(File file) {
        // Created and added only once, filling the frame; later calls reuse it.
        if (mReaderView == null) {
            mReaderView = new DocReaderView(getContext());
            addView(mReaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Each call opens the given file in the same reader view.
        mReaderView.openFile(file);
    }

    public void onStopDisplay() {
        // Does nothing if no file was ever displayed.
        if (mReaderView != null) {
            mReaderView.onStop();
        }
    }
}
