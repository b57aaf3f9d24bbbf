/*
 * Stand-in for Material Components' MaterialButton: a plain Button whose setInternalBackground
 * installs the drawable that MaterialButtonHelper builds as its background.
 */
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public void setInternalBackground(Drawable background) {
        setBackground(background);
    }
}
