// Stand-in for vivo push (com.vivo.push.model.UnvarnishedMessage): a pass-through message.
package com.vivo.push.model;

public class UnvarnishedMessage {
}
