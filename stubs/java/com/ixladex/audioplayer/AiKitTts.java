// Stand-in for com.ixladex.audioplayer.AiKitTts, the binding of the text-to-speech engine that
// AudioPlayerFacade drives; the engine itself can't be had. It gives raw PCM in the format PlayTTS
// sets (16 kHz, mono, 16-bit little-endian): each character takes 200 ms, a letter or digit as a
// tone whose pitch follows the character, anything else as silence, so the length follows the text.
package com.ixladex.audioplayer;

import android.content.Context;

public class AiKitTts {
    private static final int SAMPLE_RATE = 16000;
    private static final int SAMPLES_PER_CHAR = SAMPLE_RATE / 5;
    private static final int TONE_SAMPLES = SAMPLES_PER_CHAR * 4 / 5;

    private boolean mInited = false;
    private int mVolume = 50;
    private String mVcn;

    public boolean init(Context context, String workDir) {
        mInited = true;
        return true;
    }

    public void uninit() {
        mInited = false;
    }

    /**
     * Null before init.
     */
    public byte[] toWaveStream(String text) {
        if (!mInited) {
            return null;
        }
        int count = text.codePointCount(0, text.length());
        byte[] pcm = new byte[count * SAMPLES_PER_CHAR * 2];
        double amplitude = 16000.0 * mVolume / 100.0;
        int offset = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (Character.isLetterOrDigit(cp)) {
                double freq = 200 + (cp % 32) * 15;
                for (int n = 0; n < TONE_SAMPLES; n++) {
                    short s = (short) (amplitude * Math.sin(2 * Math.PI * freq * n / SAMPLE_RATE));
                    pcm[offset + 2 * n] = (byte) s;
                    pcm[offset + 2 * n + 1] = (byte) (s >> 8);
                }
            }
            offset += SAMPLES_PER_CHAR * 2;
        }
        return pcm;
    }

    /**
     * Engine volume, 0 to 100.
     */
    public void setVolume(int volume) {
        mVolume = volume;
    }

    public int getVolume() {
        return mVolume;
    }

    /**
     * The speaker (voice) name.
     */
    public void setVcn(String vcn) {
        // The name is only kept: toWaveStream gives the same tones whatever voice is set, where
        // the engine speaks in the named voice.
        mVcn = vcn;
    }

    public String getVcn() {
        return mVcn;
    }
}
