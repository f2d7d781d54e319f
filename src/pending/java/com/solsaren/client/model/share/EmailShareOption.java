/*
 * Email share option that holds the chosen contacts. Construction fails with
 * IllegalArgumentException on an empty list, and a null list throws when size() is called.
 */
package com.solsaren.client.model.share;

import com.solsaren.client.controllers.ShareChannel;
import com.solsaren.client.model.Contact;
import com.google.common.base.Preconditions;

import java.util.List;

public class EmailShareOption implements ShareOption {
    public final List<Contact> contacts;

    public EmailShareOption(List<Contact> contacts) {
        Preconditions.checkArgument(contacts.size() > 0);
        this.contacts = contacts;
    }

    @Override
    public ShareChannel getChannel() {
        return ShareChannel.EMAIL;
    }
}
