package com.tallavan.map.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioFormat;

import com.ixladex.audioplayer.AudioPlayerFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;

/**
 * The app-level jobs, started the way Android starts them: the application, the loading screen, the
 * notification click and the voice guidance.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    @Test
    public void guidanceTextIsSpokenThroughAudioTrack() {
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        AudioFormat[] format = new AudioFormat[1];
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, fmt) -> {
            played.write(data, 0, data.length);
            format[0] = fmt;
        };
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            AudioPlayerFacade.InitTTS(app, app.getFilesDir().getAbsolutePath());
            AudioPlayerFacade.PlayTTS("前方300米右转");
        } finally {
            AudioPlayerFacade.ExitTTS();
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
        // 8 characters of 200 ms at 16 kHz, mono, 16 bit
        assertEquals(8 * 3200 * 2, played.size());
        assertEquals(16000, format[0].getSampleRate());
        assertEquals(AudioFormat.CHANNEL_OUT_MONO, format[0].getChannelMask());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, format[0].getEncoding());
        boolean sound = false;
        for (byte b : played.toByteArray()) {
            sound |= b != 0;
        }
        assertTrue("only silence was played", sound);
    }
}
