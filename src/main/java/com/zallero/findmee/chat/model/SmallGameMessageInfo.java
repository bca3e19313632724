/*
 * Stores a small game message: the game's type and its result, both as strings.
 */
package com.zallero.findmee.chat.model;

/** A small-game message (dice, rock-paper-scissors...): which game and how it came out. */
public class SmallGameMessageInfo {
    /**
     * Which game this is, as a string.
     */
    private String gameType;
    private String gameResult;

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameResult() {
        return gameResult;
    }

    public void setGameResult(String gameResult) {
        this.gameResult = gameResult;
    }
}
