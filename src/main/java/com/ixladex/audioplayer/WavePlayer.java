/*
 * Streams PCM through one AudioTrack that it opens, reopens and closes itself, and Init opens it
 * with the current format, which is 16 kHz mono 16-bit until changed. SetWaveFormat only records a
 * new format and flags the change; the next Play reopens the track with it. Play then copies the
 * data into the track in chunks the size of the platform's minimum buffer, blocking the caller's
 * thread. Pause, Resume and Cancel, called from other threads, set a play state that Play checks
 * between chunks, and they also pause, restart or stop the track itself.
 */
package com.ixladex.audioplayer;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public class WavePlayer {
    /**
     * Unknown while no track is open and Running after Open or Resume; Pause and Cancel are set by
     * the matching calls, and Play waits in the first and stops in the second.
     */
    public enum PlayState {
        PlayStateUnknown,
        PlayStateRunning,
        PlayStatePause,
        PlayStateCancel,
    }

    public boolean Init() {
        return Open();
    }

    public boolean Uninit() {
        return Close();
    }

    /**
     * Only validates and stores the format: the rate must be positive, channels 1 or 2, and bits 8
     * or 16. The open track is left alone until the next Play reopens it.
     */
    public synchronized boolean SetWaveFormat(int aSamplesPerSecond, int aChannels, int aBitsPerSamples) {
        if (aSamplesPerSecond <= 0) {
            return false;
        }

        if ((1 != aChannels) && (2 != aChannels)) {
            return false;
        }

        if ((8 != aBitsPerSamples) && (16 != aBitsPerSamples)) {
            return false;
        }

        boolean pFormatChanged = false;
        if (mSampleRate != aSamplesPerSecond) {
            mSampleRate = aSamplesPerSecond;
            pFormatChanged = true;
        }

        if (mChannels != aChannels) {
            mChannels = aChannels;
            pFormatChanged = true;
        }

        if (mBitsPerSamples != aBitsPerSamples) {
            mBitsPerSamples = aBitsPerSamples;
            pFormatChanged = true;
        }

        // A pending flag from an earlier call is kept when nothing changed, so the reopen still
        // happens on the next Play.
        if (pFormatChanged) {
            SetFormatChanged(true);
        }

        return true;
    }

    public int Play(byte[] aWaveData) {
        if ((null == aWaveData) || (aWaveData.length <= 0)) {
            return 0;
        }

        // The reopen also sets the play state back to Running through Open, which clears an
        // earlier Pause or Cancel.
        if (IsFormatChanged()) {
            Close();
            if (!Open()) {
                return 0;
            }
            SetFormatChanged(false);
        }

        int nTotalWriteLen = 0;

        // The chunk size equals the track's minimum buffer from Open. For example, 1000 bytes of
        // data with a 640-byte minimum go out as 640 bytes and then 360.
        int nCacheSize = GetMinCacheSize();
        byte[] bReadBuf = new byte[nCacheSize];

        while (true) {
            // While paused, the loop polls every 50 ms without writing; an interrupt is only
            // printed and the wait continues.
            if (PlayState.PlayStatePause == GetPlayState()) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                continue;
            }

            // The Cancel state persists after this break; only Open or Resume set Running again,
            // so later Play calls return 0 until then.
            if (PlayState.PlayStateCancel == GetPlayState()) {
                break;
            }

            int nLeftLen = aWaveData.length - nTotalWriteLen;
            if (nLeftLen <= 0) {
                break;
            }

            //准备读取数据
            int nReadLen;
            if (nLeftLen < nCacheSize) {
                nReadLen = nLeftLen;
            } else {
                nReadLen = nCacheSize;
            }

            //将aWaveData的内容读入到bReadBuf
            System.arraycopy(aWaveData, nTotalWriteLen, bReadBuf, 0, nReadLen);

            int nWriteLen = Write(bReadBuf, nReadLen);
            // AudioTrack reports errors as negative codes; a zero return ends the loop unless the
            // player is paused, in which case the same offset is retried after resume.
            if ((nWriteLen < 0) || ((0 == nWriteLen) && (PlayState.PlayStatePause != GetPlayState()))) {
                break;
            }

            // Advancing by the bytes actually accepted means a partial write resends the rest of
            // that chunk from the new offset.
            nTotalWriteLen += nWriteLen;
        }

        // Returns the bytes the track accepted, which is fewer than the input length when the play
        // is cancelled or a write fails.
        return nTotalWriteLen;
    }

    public boolean Pause() {
        // The state is set before taking the monitor, because Write holds the monitor during a
        // blocking write. This call therefore waits for that chunk to finish, and Play sees Pause
        // before its next write.
        SetPlayState(PlayState.PlayStatePause);

        synchronized (this) {
            if (null == mAudioTrack) {
                return false;
            }

            if (AudioTrack.STATE_INITIALIZED != mAudioTrack.getState()) {
                return false;
            }

            try {
                mAudioTrack.pause();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
                return false;
            }
        }

        return true;
    }

    public boolean Resume() {
        synchronized (this) {
            if (null == mAudioTrack) {
                return false;
            }

            if (AudioTrack.STATE_INITIALIZED != mAudioTrack.getState()) {
                return false;
            }

            try {
                mAudioTrack.play();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
                return false;
            }
        }

        // The state returns to Running only after the track restarts; if play() fails, the state
        // is left unchanged and a paused Play keeps waiting.
        SetPlayState(PlayState.PlayStateRunning);
        return true;
    }

    public boolean Cancel() {
        SetPlayState(PlayState.PlayStateCancel);

        synchronized (this) {
            if (null == mAudioTrack) {
                return false;
            }

            if (AudioTrack.STATE_INITIALIZED != mAudioTrack.getState()) {
                return false;
            }

            try {
                mAudioTrack.stop();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
                return false;
            }

            // flush after stop discards audio queued in the track but not yet played.
            mAudioTrack.flush();
        }

        return true;
    }

    public synchronized boolean SetVolume(int aLevel) {
        if ((aLevel < 0) || (aLevel > 20)) {
            return false;
        }

        if ((mMinVolume < 0.0f) || (mMaxVolume < 0.0f)) {
            return false;
        }

        if (mMinVolume >= mMaxVolume) {
            return false;
        }

        if (null == mAudioTrack) {
            return false;
        }

        if (AudioTrack.STATE_INITIALIZED != mAudioTrack.getState()) {
            return false;
        }

        // Maps 0..20 linearly onto the track's gain span: with min 0.0 and max 1.0, level 10 gives
        // 10 × 0.05 = 0.5.
        float pRealLevel = aLevel * ((mMaxVolume - mMinVolume) / 20.0f);

        int nRet = mAudioTrack.setVolume(pRealLevel);
        if (0 != nRet) {
            return false;
        }

        // Only a level the track accepted is stored, so GetVolume reports the last successful
        // setting.
        mVolume = aLevel;

        return true;
    }

    public synchronized int GetVolume() {
        return mVolume;
    }

    public PlayState GetPlayState() {
        synchronized (mPlayState) {
            return mPlayState;
        }
    }

    //Private Method

    private synchronized boolean Open() {
        if (null != mAudioTrack) {//打开之前先检查是否已经打开
            return false;
        }

        int pChannelMask = 4;//AudioFormat.CHANNEL_OUT_MONO;
        if (1 != mChannels) {
            pChannelMask = 12;//CHANNEL_OUT_STEREO = (CHANNEL_OUT_FRONT_LEFT | CHANNEL_OUT_FRONT_RIGHT);
        }

        int pEncoding = 2;//AudioFormat.ENCODING_PCM_16BIT;
        if (8 == mBitsPerSamples) {
            pEncoding = 3;//AudioFormat.ENCODING_PCM_8BIT;
        }

        // This minimum is both the track's buffer size and the chunk size Play writes. Zero or a
        // negative error code aborts the open before any track exists.
        mMinCacheSize = AudioTrack.getMinBufferSize(mSampleRate, pChannelMask, pEncoding);
        if (mMinCacheSize <= 0) {
            return false;
        }

        AudioFormat pAudioFormat = new AudioFormat.Builder()
                .setSampleRate(mSampleRate)
                .setEncoding(pEncoding == 3 ? 3 : 2)
                .setChannelMask(1 == mChannels ? 4 : 12)
                .build();

        AudioAttributes pAudioAttributes = new AudioAttributes.Builder()
                .setUsage(1)//AudioAttributes.USAGE_MEDIA
                .setContentType(2)//AudioAttributes.CONTENT_TYPE_MUSIC
                .build();

        mAudioTrack = new AudioTrack(pAudioAttributes,
                pAudioFormat,
                mMinCacheSize,
                1,
                0);//AudioManager.AUDIO_SESSION_ID_GENERATE);

        // The gain bounds are read on every open for SetVolume's mapping.
        mMaxVolume = AudioTrack.getMaxVolume();
        mMinVolume = AudioTrack.getMinVolume();

        try {
            // Playback starts at once, so data from Play is heard as it reaches the track. If
            // play() fails, the track is released so a later Open can try again.
            mAudioTrack.play();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
            mAudioTrack.release();
            mAudioTrack = null;
            mMinCacheSize = 0;
            return false;
        }

        SetPlayState(PlayState.PlayStateRunning);
        return true;
    }

    private synchronized boolean Close() {
        if (null == mAudioTrack) {
            SetPlayState(PlayState.PlayStateUnknown);
            return true;
        }

        // A track that never initialized is only released, since stop would throw
        // IllegalStateException on it.
        if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            try {
                mAudioTrack.stop();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
                return false;
            }
            mAudioTrack.flush();
        }

        mAudioTrack.release();
        mAudioTrack = null;
        mMinCacheSize = 0;

        SetPlayState(PlayState.PlayStateUnknown);
        return true;
    }

    /**
     * Runs under the monitor, so Pause, Resume, Cancel, SetVolume and Close wait until a blocking
     * write returns. With no open track it returns 0, which ends Play unless the state is Pause.
     */
    private synchronized int Write(byte[] aWaveData, int aDataLen) {
        if ((null == aWaveData) || (aDataLen <= 0)) {
            return 0;
        }

        if (null == mAudioTrack) {
            return 0;
        }

        if (AudioTrack.STATE_INITIALIZED != mAudioTrack.getState()) {
            return 0;
        }

        //WRITE_BLOCKING: The write operation will block until all data has been written to the audio sink.
        return mAudioTrack.write(aWaveData, 0, aDataLen);
    }

    private synchronized void SetFormatChanged(boolean aChanged) {
        mIsFormatChanged = aChanged;
    }

    private synchronized boolean IsFormatChanged() {
        return mIsFormatChanged;
    }

    private synchronized int GetMinCacheSize() {
        return mMinCacheSize;
    }

    /**
     * Kept outside the object monitor so Pause and Cancel can change the state while Play's thread
     * holds that monitor in Write.
     */
    private void SetPlayState(PlayState aState) {
        synchronized (mPlayState) {
            mPlayState = aState;
        }
    }

    /**
     * These are the format values used by the next Open, so Init opens 16 kHz mono 16-bit unless
     * SetWaveFormat ran first.
     */
    private int mSampleRate = 16000;//default:16000
    private int mChannels = 1;//default:1
    private int mBitsPerSamples = 16;//default:16

    /**
     * Set by SetWaveFormat and cleared by Play only after a successful reopen.
     */
    private boolean mIsFormatChanged = false;

    private int mVolume = 0;//default:0
    private float mMaxVolume = 0.0f;
    private float mMinVolume = 0.0f;

    private PlayState mPlayState = PlayState.PlayStateUnknown;

    private AudioTrack mAudioTrack = null;

    /**
     * Zero while no track is open; Play's chunks are then empty and Write returns 0, ending the
     * loop unless the state is Pause.
     */
    private int mMinCacheSize;
}
