/*
 * Picks the Message subclass that will render a TIM message, based only on the type of its first
 * element.
 */
package com.dorvitor.timchat.model;

import com.tencent.TIMMessage;

/**
 * 消息类工厂类
 */
public class MessageFactory {
    private MessageFactory() {
    }

    /**
     * 获取消息类
     * @param message 消息
     * @return 消息对象
     */
    public static Message getMessage(TIMMessage message){
        Message messageType = null;
        switch (message.getElement(0).getType()){
            // Text and Face elements share one renderer.
            case Text: case Face:
                messageType = new TextMessage(message);
                break;
            case Image:
                messageType = new ImageMessage(message);
                break;
            case Sound:
                messageType = new VoiceMessage(message);
                break;
            case Video:
                messageType = new VideoMessage(message);
                break;
            case File:
                messageType = new FileMessage(message);
                break;
            case Custom:
                // Every custom element goes to GiftMessage, whatever its JSON type.
                messageType = new GiftMessage(message);
                break;
        }
        // Unlisted element types return null, so callers must check.
        return messageType;
    }
}
