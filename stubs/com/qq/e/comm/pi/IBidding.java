// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);
    void sendLossNotification(int price, int reason, String winner);
}
