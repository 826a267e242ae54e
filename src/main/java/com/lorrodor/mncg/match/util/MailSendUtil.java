/*
 * Queues a notification mail: the title and body go into a Mail object, which is sent through a
 * message-queue handler. The recipient is read once, at class load, from config.properties, with a
 * built-in default if the key is missing.
 */
package com.lorrodor.mncg.match.util;

import com.lorrodor.core.pojo.mq.Mail;
import com.lorrodor.core.util.PropertiesUtil;
import com.lorrodor.jms.handler.IMqHandler;
import com.lorrodor.jms.handler.MqHandlerProvider;
import com.lorrodor.jms.pojo.Message;

import java.io.IOException;
import java.util.Properties;

/**
 * @Description: 邮件发送
 **/
public class MailSendUtil {
    static String toAddress = null;

    static{
        Properties prop = null;
        try {
            prop = PropertiesUtil.getProperties("properties/config.properties");
            toAddress = prop.getProperty("match.toAddress", "match-notify@mail.example");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    public static void send(String title,String body)
    {
        Mail mq=new Mail();
        mq.setTitle(title);
        mq.setBody(body);
        mq.setToAddress(toAddress);
        Message<Mail> message=new Message<Mail>(1, mq);
        IMqHandler handler = MqHandlerProvider.get("asteroid");
        handler.sendMsg(message);
    }

    public static void main(String[] args) {
        send("邮件发送","测试一下...");
    }

}
