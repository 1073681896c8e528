// Stand-in for Android-Image-Cropper's CropImage (the library is not served): starts CropImageActivity.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    /** Picks and crops an image; the fragment gets the result in onActivityResult. */
    public static void start(Fragment fragment) {
        // This stub opens an activity that shows no crop window. It picks an image and keeps its
        // centre square, where the library lets the user move and resize the crop area.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CropImageActivity.class),
                CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    public static class ActivityResult implements Parcelable {
        /** The cropped image. */
        public final Uri b;

        public ActivityResult(Uri uri) {
            b = uri;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(b, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
