/*
 * An abstract class with no fields or methods of its own.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.di;

public abstract class ImageViewerDiBase {
}
