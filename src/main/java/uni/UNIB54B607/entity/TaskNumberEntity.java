/*
 * Holds a task count with a gold amount and two flags; the constructor sets all four together, and
 * each can be changed afterwards.
 */
package uni.UNIB54B607.entity;

public class TaskNumberEntity {
    private int gold;
    private boolean isComplete;
    private boolean isShowGold;
    private int number;

    /**
     * The argument order differs from the field order: new TaskNumberEntity(10, true, 3, false)
     * gives gold 10, isShowGold true, number 3 and isComplete false.
     */
    public TaskNumberEntity(int gold, boolean isShowGold, int number, boolean isComplete) {
        this.gold = gold;
        this.isShowGold = isShowGold;
        this.number = number;
        this.isComplete = isComplete;
    }

    public int getGold() {
        return this.gold;
    }

    public int getNumber() {
        return this.number;
    }

    public boolean isComplete() {
        return this.isComplete;
    }

    public boolean isShowGold() {
        return this.isShowGold;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setShowGold(boolean isShowGold) {
        this.isShowGold = isShowGold;
    }
}
