package com.facebook.share.model;

/**
 * Stand-in for the Facebook SDK's ShareContent: the common type of what ShareDialog shares.
 */
public abstract class ShareContent {
}
