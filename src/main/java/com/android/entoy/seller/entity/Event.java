/*
 * Carries an event type and a conversation. The constructor is private, so instances come only
 * from Builder. build passes on whatever the builder holds, so either value is null if it was
 * never set.
 */
package com.android.entoy.seller.entity;

import cn.jpush.im.android.api.model.Conversation;

/**
 * An EventBus event about a conversation or the order messages, made with Event.Builder.
 */
public class Event {
    private EventType type;
    private Conversation conversation;

    private Event(EventType type, Conversation conversation) {
        this.type = type;
        this.conversation = conversation;
    }

    public EventType getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public static class Builder {
        private EventType type;
        private Conversation conversation;

        public Builder setType(EventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        /**
         * The same Builder can build again, and each call yields a new Event with the builder's
         * current values.
         */
        public Event build() {
            return new Event(type, conversation);
        }
    }
}
