// Stand-in for the RongCloud IM SDK (not served by any registry): the base of the kit's activities.
package io.rong.imkit.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {}
