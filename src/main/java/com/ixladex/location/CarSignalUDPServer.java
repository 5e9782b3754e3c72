/*
 * Listens for fixed-layout vehicle signal datagrams on UDP port 34567 and republishes them. Start
 * binds the socket, reports this device's IPv4 addresses and the port to the observer as a static
 * signal, then runs a background thread that blocks on receive, logs each datagram and hands the
 * buffer to HandleMsg. HandleMsg walks the buffer field by field, each field being an update-flag
 * byte followed by one to four big-endian value bytes. It scales the values into a CarCustomSignal
 * and sends that to the native collector and, as a display signal, to the observer. Stop closes
 * the socket and waits for the thread to end.
 */
package com.ixladex.location;

import android.text.TextUtils;
import android.util.Log;

import com.ixladex.location.entity.CarCustomSignal;
import com.ixladex.location.entity.SignalType;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class CarSignalUDPServer {
    private static final String TAG = "CarSignalUDPServer";
    /**
     * Shared with the receive thread; closing it in Stop is what unblocks a pending receive.
     */
    private DatagramSocket socket = null;
    private Thread mRecieveThread = null;

    private final int PORT = 34567;
    private static final String LOCAL_IP = "127.0.0.1";

    public CarSignalUDPServer() {
    }

    /**
     * Throws if port 34567 cannot be bound, e.g. when an earlier server was never stopped; in that
     * case no thread is started.
     */
    public void Start() throws Exception {
        // 启动监听线程
        socket = new DatagramSocket(PORT);

        // May return several "name:ip" lines joined by newlines; null means no usable address was
        // found.
        String localIp = getLocalIp();
        if (localIp==null) {
            localIp = "0.0.0.0";
        }

        LocSensorCollectorNative.getInstance().OnSignalUpdate(ShowSignalFactory.makeStaticUDPSignal(localIp, PORT));

        // 创建一个byte类型的数组，用于存放获取的内容，参数是数组的长度
        final byte[] bs = new byte[100];
        // One packet and one buffer serve every datagram; HandleMsg runs synchronously on this
        // thread, so it finishes with bs before the next receive overwrites it.
        DatagramPacket packet = new DatagramPacket(bs, bs.length);

        Log.d(TAG, "CarSignalUDPServer start！");

        mRecieveThread = new Thread(() -> {
            // An interrupt alone does not unblock receive; the loop ends only after Stop has
            // closed the socket, making receive throw, and has set the interrupt flag.
            while (!Thread.currentThread().isInterrupted()) {

                // receive shrinks the packet length to the size of the last datagram, so resetting
                // it keeps a later, longer datagram from being cut short.
                try {
                    // 每次接收前恢复缓冲区的完整长度
                    packet.setLength(bs.length);
                    // 服务器会等待接收端发送数据
                    socket.receive(packet);
                    // 以十六进制的形式去打印内容
                    String hexString = BytesToHexString(bs);
                    Log.d(TAG, "receive data from:" + packet.getAddress() + " port:" + packet.getPort() + ",hexString=" + hexString);
                    HandleMsg(bs);

                } catch (IOException e) {
                    // After Stop closes the socket, this catches the resulting exception on each
                    // pass until the interrupt flag is seen.
                    e.printStackTrace();
                }
            }
        });
        mRecieveThread.start();
    }

    /**
     * Reads 72 bytes at fixed offsets 0 to 71: field 1 takes 5 bytes, each two-byte field takes 3
     * and each one-byte field takes 2. A flag byte of exactly 1 sets the matching update field;
     * any other value leaves it as the constructor set it. Observers and native callbacks run on
     * the receive thread.
     */
    private void HandleMsg(byte[] bs) {
        CarCustomSignal carSignal = new CarCustomSignal(SignalType.CAR_CUSTOM_SIGNAL, System.currentTimeMillis());

        int offset = 0;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            // Field 1's value below joins bytes 1 to 4 big-endian and scales by 0.1, e.g. 00 00 01
            // F4 gives 500 and then 50.0. The sum uses int arithmetic, so a first value byte of
            // 0x80 or more wraps to a negative number.
            carSignal._01_Update_CarTiGlbs = true;
        }

        //发布：关键信号值
        carSignal._01_CarTiGlbs = ((bs[offset+1]&0xff)*256*256*256+(bs[offset+2]&0xff)*256*256+(bs[offset+3]&0xff)*256+(bs[offset+4]&0xff))*0.1F;

        //偏移量移到下一组数据
        offset += 5;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._02_Update_ALgtStdFromWhlSpd = true;
        }

        //发布：关键信号值
        int ALgtStdFromWhlSpd = bs[offset+1]*256+(bs[offset+2]&0xff);
        // Values above 2048 are folded down by 4096, e.g. bytes 0x0F 0xFF give 4095, then -1, then
        // -0.01, while 0x00 0x64 gives 100 and 1.0.
        if (ALgtStdFromWhlSpd > 2048) {
            ALgtStdFromWhlSpd -= 4096;
            carSignal._02_ALgtStdFromWhlSpd = (float)(ALgtStdFromWhlSpd * 0.01);
        } else {
            carSignal._02_ALgtStdFromWhlSpd = (float)(ALgtStdFromWhlSpd * 0.01);
        }

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._03_Update_RoadIncln = true;
        }

        //发布：关键信号值
        int RoadIncln = (bs[offset+1]&0xff)*256+(bs[offset+2]&0xff);
        // A raw value above 32768 has 65535 subtracted before scaling, e.g. 0xFFFF gives 0.0 and
        // 0x1000 gives 4096 × 3.0518e-05 ≈ 0.125.
        if (RoadIncln>32768){
            carSignal._03_RoadIncln = (float)((RoadIncln - 65535)*3.0518e-05);
        }else {
            carSignal._03_RoadIncln = (float)(RoadIncln*3.0518e-05);
        }

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._04_Update_PitchAgGlbVals = true;
        }

        //发布：关键信号值
        int PitchAgGlbVals = (bs[offset+1]&0xff)*256+(bs[offset+2]&0xff);
        // Same fold and scale as field 3, e.g. 0x8001 gives -32766 × 3.0518e-05 ≈ -1.0.
        if (PitchAgGlbVals>32768){
            carSignal._04_PitchAgGlbVals = (float)((PitchAgGlbVals - 65535)*3.0518e-05);
        }else {
            carSignal._04_PitchAgGlbVals = (float)(PitchAgGlbVals*3.0518e-05);
        }

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._05_Update_SteerWhlSnsrAgs = true;
        }

        //发布：关键信号值
        int SteerWhlSnsrAgs = (bs[offset+1]&0xff)*256+(bs[offset+2]&0xff);
        // A raw value above 16384 has 32768 subtracted before scaling by 1/1024, e.g. 0x0400 gives
        // 1.0 and 0x7C00 gives -1.0.
        if (SteerWhlSnsrAgs>16384){
            carSignal._05_SteerWhlSnsrAgs = (float)((SteerWhlSnsrAgs - 32768)*0.0009765625);
        }else {
            carSignal._05_SteerWhlSnsrAgs = (float)((SteerWhlSnsrAgs)*0.0009765625);
        }

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._06_Update_VehVLats = true;
        }

        //发布：关键信号值
        int VehVLats = (bs[offset+1]&0xff)*256+(bs[offset+2]&0xff);
        // A raw value above 8192 has 16384 subtracted, e.g. 0x3F00 gives -256 × 0.003906369 ≈
        // -1.0.
        if (VehVLats>8192){
            carSignal._06_VehVLats = (float)((VehVLats - 16384) * 0.003906369);
        }else
        {
            carSignal._06_VehVLats = (float)((VehVLats) * 0.003906369);
        }

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._07_Update_VehVLgts = true;
        }
        //发布：关键信号值
        int VehVLgts = (bs[offset+1]&0xff)*256+(bs[offset+2]&0xff);
        // A raw value above 32768 has 65535 subtracted before scaling by 0.00391, e.g. 0x0100
        // gives about 1.0.
        if (VehVLgts>32768){
            carSignal._07_VehVLgts = (float)((VehVLgts - 65535) * 0.00391);
        }else
        {
            carSignal._07_VehVLgts = (float)((VehVLgts) * 0.00391);
        }

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            // Field 8's value below is unsigned with no fold, e.g. 0x0100 gives 256 × 0.00391 ≈
            // 1.001.
            carSignal._08_Update_VehSpdLgtAs = true;
        }

        //发布：关键信号值
        carSignal._08_VehSpdLgtAs = (float)(((bs[offset+1]&0xff)*256+(bs[offset+2]&0xff))*0.00391);

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            // Fields 9, 10 and 17 scale the unsigned value by 1/256, e.g. 0x6400 gives 100.0.
            carSignal._09_Update_AccrPedlRat = true;
        }
        //发布：关键信号值
        carSignal._09_AccrPedlRat = (float)(((bs[offset+1]&0xff)*256+(bs[offset+2]&0xff))*0.00390625);

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._10_Update_BrkPedlrRatPercs = true;
        }
        //发布：关键信号值
        carSignal._10_BrkPedlrRatPercs = (float)(((bs[offset+1]&0xff)*256+(bs[offset+2]&0xff))*0.00390625);

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._11_Update_SuspPosnVertLvlRes = true;
        }
        //发布：关键信号值
        int SuspPosnVertLvlRes = (bs[offset+1]&0xff)*256+(bs[offset+2]&0xff);
        // Fields 11 and 12 fold values above 16384 by 32768 and scale by 0.000062, e.g. 0x8000
        // gives 0.0 and 0x1000 gives about 0.254.
        if (SuspPosnVertLvlRes>16384){
            carSignal._11_SuspPosnVertLvlRes = (float)((SuspPosnVertLvlRes - 32768)*0.000062);
        }else {
            carSignal._11_SuspPosnVertLvlRes = (float)((SuspPosnVertLvlRes)*0.000062);
        }

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._12_Update_SuspPosnVertLvlFrnts = true;
        }
        //发布：关键信号值
        int SuspPosnVertLvlFrnts = (bs[offset+1]&0xff)*256+(bs[offset+2]&0xff);
        if (SuspPosnVertLvlFrnts>16384){
            carSignal._12_SuspPosnVertLvlFrnts = (float)((SuspPosnVertLvlFrnts - 32768)*0.000062);
        }else {
            carSignal._12_SuspPosnVertLvlFrnts = (float)((SuspPosnVertLvlFrnts)*0.000062);
        }

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            // Fields 13 to 16 and 23 to 26 hold a single unsigned value byte, so the offset moves
            // by 2, e.g. 0xFF gives 255.0.
            carSignal._13_Update_ExtrLtgStsTurnIndrLes = true;
        }
        //发布：关键信号值
        carSignal._13_ExtrLtgStsTurnIndrLes = (float)((bs[offset+1]&0xff)*1);

        //偏移量移到下一组数据
        offset += 2;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._14_Update_ExtrLtgStsTurnIndrRis = true;
        }
        //发布：关键信号值
        carSignal._14_ExtrLtgStsTurnIndrRis = (float)((bs[offset+1]&0xff)*1);

        //偏移量移到下一组数据
        offset += 2;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._15_Update_ExtrLtgStsStopLis = true;
        }
        //发布：关键信号值
        carSignal._15_ExtrLtgStsStopLis = (float)((bs[offset+1]&0xff)*1);

        //偏移量移到下一组数据
        offset += 2;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._16_Update_BrkLis = true;
        }
        //发布：关键信号值
        carSignal._16_BrkLis = (float)((bs[offset+1]&0xff)*1);

        //偏移量移到下一组数据
        offset += 2;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._17_Update_BrkPedlValBrkPedlVals = true;
        }
        //发布：关键信号值
        carSignal._17_BrkPedlValBrkPedlVals = (float)(((bs[offset+1]&0xff)*256+(bs[offset+2]&0xff))*0.00390625);

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            // Field 18 below is raw × 0.5 minus 128, e.g. raw 300 gives 22.0.
            carSignal._18_Update_BattTRaws = true;
        }
        //发布：关键信号值
        carSignal._18_BattTRaws = (float)((((bs[offset+1]&0xff)*256+(bs[offset+2]&0xff))*0.5)-128);

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            // Field 19 is raw × 0.1, e.g. 0x03E8 gives 100.0; field 20 after it is the raw value
            // unscaled.
            carSignal._19_Update_DispHvBattLvlOfChrgs = true;
        }
        //发布：关键信号值
        carSignal._19_DispHvBattLvlOfChrgs = ((bs[offset+1]&0xff)*256+(bs[offset+2]&0xff))*0.1F;

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._20_Update_DstEstimdToEmptyForDrvgElecs = true;
        }
        //发布：关键信号值
        carSignal._20_DstEstimdToEmptyForDrvgElecs = (float)((bs[offset+1]&0xff)*256+(bs[offset+2]&0xff));

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            // Fields 21 and 22 scale by 0.05, e.g. raw 2000 gives 100.0.
            carSignal._21_Update_HvBattSocLimHis = true;
        }
        //发布：关键信号值
        carSignal._21_HvBattSocLimHis = (float)(((bs[offset+1]&0xff)*256+(bs[offset+2]&0xff))*0.05);

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._22_Update_HvBattSocLimLos = true;
        }
        //发布：关键信号值
        carSignal._22_HvBattSocLimLos = (float)(((bs[offset+1]&0xff)*256+(bs[offset+2]&0xff))*0.05);

        //偏移量移到下一组数据
        offset += 3;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._23_Update_RstTripCompterDataRstAECs = true;
        }
        //发布：关键信号值
        carSignal._23_RstTripCompterDataRstAECs = (float)((bs[offset+1]&0xff)*1);

        //偏移量移到下一组数据
        offset += 2;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._24_Update_AdaptPrpsnMods = true;
        }
        //发布：关键信号值
        carSignal._24_AdaptPrpsnMods = (float)((bs[offset+1]&0xff)*1);

        //偏移量移到下一组数据
        offset += 2;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            carSignal._25_Update_GearPrkgAssiReqGroupGearPrkgAssiReq1s = true;
        }
        //发布：关键信号值
        carSignal._25_GearPrkgAssiReqGroupGearPrkgAssiReq1s = (float)((bs[offset+1]&0xff)*1);

        //偏移量移到下一组数据
        offset += 2;

        //断言：关键信号是否更新
        if(bs[offset] == 1){
            // This last field uses bytes 70 and 71; bytes 72 onward are never read.
            carSignal._26_Update_GearLvrIndcns = true;
        }
        //发布：关键信号值
        carSignal._26_GearLvrIndcns = (float)((bs[offset+1]&0xff)*1);


        Log.d(TAG, carSignal.toString());
        // The same object goes to the native collector and, wrapped for display, to the observer;
        // the observer call does nothing when none is registered.
        LocSensorCollectorNative.getInstance().OnCarCustomSignalChanged(carSignal);
        LocSensorCollectorNative.getInstance().OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(carSignal));
    }

    /**
     * byte[]类型转换为十六进制字符串
     * @param bytes byte[]类型的字节数组
     * @return 十六进制字符串
     */
    public static String BytesToHexString(byte[] bytes) {
        StringBuilder hexString = new StringBuilder("");
        // Returns null rather than an empty string for null or empty input; otherwise each byte
        // becomes two lowercase hex digits, e.g. {0x0A, 0xFF} gives "0aff".
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            // 字节与OxFF进行与操作，在Java中，整型是4个字节长度，前面三个字节全是0。0xFF的前面也有三个字节啊，全是0
            // 因为0和0相与等于0，所以前面的三个字节与操作之后都是0，不会对结果产生影响。而0xFF的第四个字节就是一个字节的二进制数
            int hex = (bytes[i] & 0xFF);
            // 将整型转换为16进制形式的字符串
            String hexStr = Integer.toHexString(hex);
            if (hexStr.length() < 2) {
                //如果是一位的话，补0
                hexString.append(0);
            }
            hexString.append(hexStr);
        }
        return hexString.toString();
    }

    /**
     * Requires a successful Start, since the socket and thread are used without null checks. The
     * socket is closed before the interrupt because only closing unblocks receive; join then waits
     * for the loop to exit, and any exception from interrupt or join is ignored.
     */
    public void Stop() {
        Log.d(TAG, "CarSignalUDPServer stop！");

        // 关闭流
        socket.close();
        try {
            mRecieveThread.interrupt();
            mRecieveThread.join();
        }catch (Exception e){

        }
        mRecieveThread = null;

    }

    /**
     * Collects every non-loopback, non-link-local IPv4 address as an "interface:address" line;
     * returns null when none is found or the enumeration throws.
     */
    private static String getLocalIp() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                String intfName = intf.getName();
                for (Enumeration<InetAddress> enumIpAddress = intf.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    String ip = inetAddress.getHostAddress();
                    if (TextUtils.isEmpty(ip)) {
                        continue;
                    }
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress() && !(inetAddress instanceof Inet6Address)) {
                        sb.append(intfName).append(":").append(ip).append("\n");
                    }
                }
            }
            if (sb.length() > 0) {
                return sb.toString();
            }
        } catch (Exception e) {
        }
        return null;
    }
}
