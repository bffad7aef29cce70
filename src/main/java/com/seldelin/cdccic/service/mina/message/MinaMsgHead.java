/*
 * Holds the header fields of a mina message: a command code, a phone number and the length of the
 * body that follows; toString prints all three.
 */
package com.seldelin.cdccic.service.mina.message;

public class MinaMsgHead {
    // 命令字
    public int cmd;
    // 电话号码
    public String tel;

    // mina传输消息body数据的长度
    public int dataLength;
    @Override
    public String toString() {
        return "MinaMsgHead{" +
                "cmd=" + cmd +
                ", tel=" + tel +
                ", dataLength=" + dataLength +
                '}';
    }

}
