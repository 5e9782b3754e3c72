/*
 * Plays WAV audio and synthesized speech through one shared WavePlayer and one shared speech
 * engine held in static fields. InitTTS creates and opens both and ExitTTS releases them. While
 * they are absent, every playback, volume and role call returns quietly or yields 0 or null. WAV
 * bytes come from an asset, a file path or the caller; the 44-byte header gives channels, rate and
 * bit depth, the player switches to that format, and the remaining bytes are played. Speech is
 * synthesized to 16 kHz mono 16-bit PCM and played the same way, and pause, resume and cancel act
 * on the shared player.
 */
package com.ixladex.audioplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class AudioPlayerFacade {

    public static void LoadLibrary() {
        // System.loadLibrary throws UnsatisfiedLinkError when no library of that name can be found
        // for the app.
        System.loadLibrary("audioplayer");
    }

    public static void SetDeviceName(String aDeviceName) {
        mDeviceName = aDeviceName;
    }

    //设置音量
    public static void SetVolumeLevel(int aLevel) {
        if (null == mPlayer) {
            return;
        }

        // WavePlayer accepts only levels 0 to 20, and only while its track is open; any other call
        // is dropped without notice because the result is ignored.
        mPlayer.SetVolume(aLevel);
    }

    //获取音量
    public static int GetVolumeLevel() {
        if (null == mPlayer) {
            return 0;
        }

        // Returns the last level WavePlayer accepted rather than reading the track, so it stays 0
        // until a SetVolumeLevel succeeds on the current player.
        return mPlayer.GetVolume();
    }

    //Java 播放本地wave文件
    public static void PlaySoundFile(Context aAppContext, String aFileName) {
        if (null == aAppContext) {
            return;
        }

        if ((null == aFileName) || (aFileName.isEmpty())) {
            return;
        }

        if (null == mPlayer) {
            return;
        }

        byte[] pbuf = null;
        // A name such as "assets:sounds/ok.wav" opens "sounds/ok.wav" from the app's assets; any
        // other name is treated as a filesystem path.
        final String pkg = "assets:";
        if (aFileName.startsWith(pkg)) {
            pbuf = ReadFileInAssets(aAppContext, aFileName.substring(pkg.length(), aFileName.length()));
        } else {
            pbuf = ReadFile(aFileName);
        }

        if (null == pbuf) {
            return;
        }

        int[] wave_format = ReadWaveHead(pbuf);
        if (null == wave_format) {
            return;
        }

        if (3 != wave_format.length) {
            return;
        }

        // ReadWaveHead returns {channels, sample rate, bits}, but SetWaveFormat takes the rate
        // first, hence the order 1, 0, 2. A format other than mono or stereo with 8 or 16 bits
        // stops playback here.
        if (!mPlayer.SetWaveFormat(wave_format[1], wave_format[0], wave_format[2])) {
            return;
        }

        // Samples start at byte 44, where the header ReadWaveHead parses ends. Play blocks this
        // thread until all of them are written or a cancel arrives from another thread.
        byte[] pcm_data = Arrays.copyOfRange(pbuf, 44, pbuf.length);
        mPlayer.Play(pcm_data);
    }

    //Java播放wave音频数据
    public static void PlaySound(byte[] aWaveStream) {
        if ((null == aWaveStream) || (aWaveStream.length < 44)) {
            return;
        }

        if (null == mPlayer) {
            return;
        }

        int[] wave_format = ReadWaveHead(aWaveStream);
        if (null == wave_format) {
            return;
        }

        if (3 != wave_format.length) {
            return;
        }

        if (!mPlayer.SetWaveFormat(wave_format[1], wave_format[0], wave_format[2])) {
            return;
        }

        byte[] pcm_data = Arrays.copyOfRange(aWaveStream, 44, aWaveStream.length);
        mPlayer.Play(pcm_data);
    }

    public static void Beep(int aFreq, int aDuration) {

    }

    //初始化语音合成
    public static void InitTTS(Context nContext, String aAppDir) {
        Log.e("tts", "workDir: " + aAppDir);

        if (null == mPlayer) {
            mPlayer = new WavePlayer();
        }

        if (null == mPlayer) {
            Log.e("tts", "mPlayer: " + mPlayer);
            return;
        }

        // A player left from an earlier call is reused, but Open refuses an already open track, so
        // a repeated InitTTS logs this failure and returns with both objects unchanged.
        if (!mPlayer.Init()) {
            Log.e("tts", "mPlayer.Init failed.");
            return;
        }

        if (null == mTts) {
            mTts = new AiKitTts();
        }

        if (null == mTts) {
            Log.e("tts", "mTts: " + mTts);
            return;
        }

        // If the speech engine cannot start, the opened player is closed and both fields are
        // cleared, returning the facade to its uninitialized state.
        if (!mTts.init(nContext, aAppDir)) {
            Log.e("tts", "mTts.init failed. ");
            mPlayer.Uninit();
            mPlayer = null;
            mTts = null;
            return;
        }
    }

    //注销语音合成
    public static void ExitTTS() {
        if (null != mTts) {
            mTts.uninit();
            mTts = null;
        }

        if (null != mPlayer) {
            mPlayer.Uninit();
            mPlayer = null;
        }
    }

    //语音合成
    public static void PlayTTS(String aText) {
        if (null == aText) {
            return;
        }
        if (aText.isEmpty()) {
            return;
        }
        if (null == mPlayer) {
            return;
        }
        if (null == mTts) {
            return;
        }

        //固定格式为16000采样率,单声道,16bit
        if (!mPlayer.SetWaveFormat(16000, 1, 16)) {
            return;
        }

        // The result is played as raw PCM without header parsing, so it has to match the fixed
        // format set above. Play blocks until the data is written or CancelTTS is called from
        // another thread.
        byte[] wave_stream = mTts.toWaveStream(aText);
        if ((null != wave_stream) && (wave_stream.length > 0)) {
            mPlayer.Play(wave_stream);
        }
    }

    //暂停合成
    public static void PauseTTS() {
        if (null == mPlayer) {
            return;
        }

        // Takes effect while another thread is blocked inside WavePlayer.Play, whose loop checks
        // the play state between chunks.
        mPlayer.Pause();
    }

    //恢复合成
    public static void ResumeTTS() {
        if (null == mPlayer) {
            return;
        }

        mPlayer.Resume();
    }

    //取消合成
    public static void CancelTTS() {
        if (null == mPlayer) {
            return;
        }

        // After a cancel, the player state stays cancelled until ResumeTTS runs or a format change
        // reopens the track; until then Play returns without writing.
        mPlayer.Cancel();
    }

    //设置播放语音音量
    public static void SetTTSVolumeLevel(int aLevel) {
        if (null == mTts) {
            return;
        }

        // The engine volume uses a scale five times wider than the facade's: level 20 becomes 100
        // and level 7 becomes 35. The level is not range-checked here.
        mTts.setVolume((int) (aLevel * 5.0f));
    }

    //获取播放语音音量
    public static int GetTTSVolumeLevel() {
        if (null == mTts) {
            return 0;
        }

        // The cast truncates, so an engine volume of 37 reads back as level 7.
        return (int) (mTts.getVolume() / 5.0f);
    }

    //设置合成发音的角色
    public static void SetPlayRole(String nPlayRole) {
        if (null == mTts) {
            return;
        }

        mTts.setVcn(nPlayRole);
    }

    //获取合成发音的角色
    public static String GetPlayRole() {
        if (null == mTts) {
            return null;
        }

        return mTts.getVcn();
    }

    //创建一个UUID
    public static String CreateUUID() {
        UUID pUUID = UUID.randomUUID();
        return pUUID.toString();
    }

    private static byte[] ReadFileInAssets(Context aAppContext, String aFileName) {
        if (null == aAppContext) {
            return null;
        }
        if ((null == aFileName) || (aFileName).isEmpty()) {
            return null;
        }

        AssetManager pAssets = aAppContext.getAssets();
        if (null == pAssets) {
            return null;
        }

        InputStream is = null;
        // An asset that cannot be opened, for example a missing name, gives null, and
        // PlaySoundFile then plays nothing.
        try {
            is = pAssets.open(aFileName);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        if (null == is) {
            return null;
        }

        byte[] buf = new byte[1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // Copies the asset in 1024-byte chunks until read reports end of stream (-1). An
        // IOException partway through ends the loop, and the bytes read so far are still returned.
        while (true) {
            try {
                int read_len = is.read(buf);
                if (read_len <= 0) {
                    break;
                }
                bos.write(buf, 0, read_len);
            } catch (IOException ex) {
                ex.printStackTrace();
                break;
            }
        }

        try {
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            bos.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // An empty asset yields an empty array, which ReadWaveHead rejects as shorter than 44
        // bytes.
        return bos.toByteArray();
    }

    /**
     * Reads a whole file with the same chunked loop as ReadFileInAssets. Only a file that cannot
     * be opened gives null; a read error returns the partial content.
     */
    private static byte[] ReadFile(String aFileName) {
        if ((null == aFileName) || (aFileName.isEmpty())) {
            return null;
        }

        InputStream is = null;
        try {
            is = new FileInputStream(aFileName);
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            return null;
        }

        byte[] buf = new byte[1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        while (true) {
            try {
                int read_len = is.read(buf);
                if (read_len <= 0) {
                    break;
                }
                bos.write(buf, 0, read_len);
            } catch (IOException ex) {
                ex.printStackTrace();
                break;
            }
        }

        try {
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            bos.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return bos.toByteArray();
    }

    /**
     * Reads the header at fixed offsets, each read advancing the stream by 4 or 2 bytes: channels
     * at offset 22, sample rate at 24 and bits per sample at 34, all little-endian. Chunk IDs,
     * sizes and the format tag are read only to skip them and are not checked. The result is
     * {channels, sampleRate, bitsPerSample}, or null for input under 44 bytes.
     */
    private static int[] ReadWaveHead(byte[] aWaveStream) {
        if ((null == aWaveStream) || (aWaveStream.length < 44)) {
            return null;
        }

        byte[] i4buf = new byte[4];
        byte[] i2buf = new byte[2];
        ByteArrayInputStream is = new ByteArrayInputStream(aWaveStream);
        int[] formats = new int[3];

        try {
            is.read(i4buf);//RIFF
            is.read(i4buf);//File size : waveLen
            is.read(i4buf);//WAVE
            is.read(i4buf);//fmt
            is.read(i4buf);//fmt len
            is.read(i2buf);//01 00 = PCM

            is.read(i2buf);//channel num : 01 for mono(单), 02 for stereo(双)
            // For example, bytes 02 00 decode to 2 channels.
            formats[0] = ByteBuffer.wrap(i2buf).order(ByteOrder.LITTLE_ENDIAN).getShort();

            is.read(i4buf);//Sample Rate : 80 bb 00 00 = 48000
            formats[1] = ByteBuffer.wrap(i4buf).order(ByteOrder.LITTLE_ENDIAN).getInt();

            is.read(i4buf);//Byte Rate:80 ee 02 00 = 192000

            is.read(i2buf);//Block align
            is.read(i2buf);//bits per sample : 08 for 8bit, 10 for 16bit
            formats[2] = ByteBuffer.wrap(i2buf).order(ByteOrder.LITTLE_ENDIAN).getShort();

            // The data tag and size only move the stream to offset 44; callers take the sample
            // length from the array length instead.
            is.read(i4buf);//data
            is.read(i4buf);//data_size
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return formats;
    }

    private static String GetWifiMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equals("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();

                List<String> macLines = new ArrayList<String>();
                for (byte b : macBytes) {
                    macLines.add(String.format("%02X", b));
                }

                return String.join(":", macLines);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    private static AiKitTts mTts = null;
    private static WavePlayer mPlayer = null;
    private static String mDeviceName = "";


}
