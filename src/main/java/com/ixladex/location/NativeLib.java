package com.ixladex.location;

public class NativeLib {

    // Loads the 'location' native library.
    static {
        // Loads the library when the class is first used; an UnsatisfiedLinkError is thrown if it
        // is missing.
        System.loadLibrary("location");
    }

    /**
     * A native method that is implemented by the 'location' native library.
     */
    public native String stringFromJNI();

}
