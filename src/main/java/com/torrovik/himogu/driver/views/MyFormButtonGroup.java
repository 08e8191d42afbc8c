package com.torrovik.himogu.driver.views;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Makes a list of TextViews act as a multi-select group that can never drop to zero selected.
 */
public class MyFormButtonGroup {
    public static void JudgeButtonOnclick(List<TextView> buttons) {
        for (final TextView button : buttons) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // a button may only be deselected while another one stays selected
                    if (button.isSelected()) {
                        // The count includes this button, so 2 means another stays selected; with
                        // only this one, tapping leaves it selected.
                        int number = JudgeGroupHasChoose(buttons);
                        if (number >= 2) {
                            button.setSelected(false);
                        } else {
                            button.setSelected(true);
                        }
                    } else {
                        button.setSelected(true);
                    }
                }
            });
        }
    }

    /**
     * Counts the buttons currently in selected state; an empty list gives 0.
     */
    public static int JudgeGroupHasChoose(List<TextView> buttons) {
        int number = 0;

        for (TextView button : buttons) {
            if (button.isSelected()) {
                number++;
            }
        }
        return number;
    }
}
