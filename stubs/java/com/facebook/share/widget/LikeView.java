package com.facebook.share.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Facebook SDK's LikeView: holds the object to like and names it in its content
 * description; it draws nothing.
 */
public class LikeView extends FrameLayout {

    public enum ObjectType {
        OPEN_GRAPH
    }

    public LikeView(Context context) {
        super(context);
    }

    public void setObjectIdAndType(String objectId, ObjectType objectType) {
        setContentDescription(objectType + " " + objectId);
    }
}
