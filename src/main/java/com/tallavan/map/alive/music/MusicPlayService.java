/*
 * While the service exists, it loops a static buffer of silent 16-bit mono PCM at 8000 Hz on the
 * music stream, and it stops and frees the track when it is destroyed.
 */
package com.tallavan.map.alive.music;

import android.app.Service;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.IBinder;

/**
 * Plays silence in a loop while it runs, so the process counts as playing audio.
 */
public class MusicPlayService extends Service {
    private static final int SAMPLE_RATE = 8000;

    private AudioTrack audioTrack;

    @Override
    public void onCreate() {
        super.onCreate();
        // One second of 16-bit mono zeros, looped without end.
        byte[] silence = new byte[SAMPLE_RATE * 2];
        // MODE_STATIC takes the whole clip up front, so the buffer size equals the data written
        // next: 8000 samples x 2 bytes = 16000 bytes.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, silence.length, AudioTrack.MODE_STATIC);
        audioTrack.write(silence, 0, silence.length);
        // Loop points count frames, not bytes, so 0 to 8000 frames covers all 16000 bytes; a loop
        // count of -1 repeats without end.
        audioTrack.setLoopPoints(0, SAMPLE_RATE, -1);
        audioTrack.play();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to re-create the service after it is killed, and that
        // re-creation builds a new track in onCreate.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        audioTrack.stop();
        audioTrack.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
