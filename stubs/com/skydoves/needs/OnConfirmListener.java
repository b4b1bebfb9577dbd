// Stand-in for Needs' OnConfirmListener: told when the Confirm button is pressed.
package com.skydoves.needs;

public interface OnConfirmListener {
    void onConfirm();
}
