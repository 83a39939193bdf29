/*
 * Declares an asynchronous pose detector that turns an InputImage into a Task yielding a
 * PoseResult, with two more Void tasks, M and p, and a close that also runs when a bound lifecycle
 * is destroyed.
 */
package com.google.mlkit.vision.pose;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.dalnolin.fitkit.image.InputImage;
import com.dalnolin.fitkit.pose.PoseResult;
import com.dalnolin.fitkit.task.Task;
import com.google.mlkit.vision.interfaces.Detector;

public interface PoseDetector extends Detector<PoseResult> {

    @NonNull
    Task<Void> M();

    @NonNull
    Task<PoseResult> process(@NonNull InputImage image);

    /**
     * Releases the detector; also called when the owning lifecycle is destroyed.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    @NonNull
    Task<Void> p();
}
