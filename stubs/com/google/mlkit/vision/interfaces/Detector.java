/*
 * Stand-in for ML Kit's com.google.mlkit.vision.interfaces.Detector (ML Kit is not on Maven Central):
 * the base of a detector that turns camera images into results and is closed with its owner's lifecycle.
 */
package com.google.mlkit.vision.interfaces;

import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {

    @Override
    void close();
}
