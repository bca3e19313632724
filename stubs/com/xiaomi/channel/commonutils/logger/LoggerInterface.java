// Stand-in for Xiaomi push (com.xiaomi.channel.commonutils.logger.LoggerInterface): a log sink.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);
    void log(String content, Throwable t);
    void log(String content);
}
