// Stand-in for Play Core's ReviewInfo: the opaque token for one in-app review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
