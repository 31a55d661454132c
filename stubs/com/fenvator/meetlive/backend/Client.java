package com.fenvator.meetlive.backend;

/**
 * Stand-in for the app's server (part of the backend stand-in, see BackendServer): one connection
 * to the server. The app's native side (ShadowNetManager) is one; a test may open another to play
 * a second device. Replies carry the group (CodeDefines.OpAccount/OpRoom/OpPush), the sub-operation
 * type, the CodeDefines.Ret* code and the serialized body (never null).
 */
public interface Client {
    void reply(byte group, byte type, short code, byte[] body);
}
