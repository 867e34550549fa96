/*
 * Shows a row of single-character EditText boxes for entering a code, moving focus forward as
 * characters arrive and back on delete. Once every box is filled, it joins the characters and
 * feeds the result into a password-setting flow. The view registers itself as the text watcher and
 * the key, touch and focus listener of every box, and currentIndex is the shared cursor that
 * onTextChanged advances and onKey moves back. afterTextChanged casts the completion listener to
 * ActivityObserver, imported as EventMessageEncoder, and its activity to
 * SettingSecondLevelPasswordActivity, so any other listener type fails with a ClassCastException.
 */
package live.vopa.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import live.vopa.base.R
import live.vopa.me.activity.SettingSecondLevelPasswordActivity

import unnamed.ActivityObserver as EventMessageEncoder
import unnamed.OnCompleteListener
import unnamed.PhoneVerifyBinding

class VerificationCodeInput(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), TextWatcher, View.OnKeyListener, View.OnTouchListener,
    View.OnFocusChangeListener {

    /**
     * Number of boxes. It also bounds the loop in afterTextChanged, which assumes the first
     * boxCount children are the boxes.
     */
    private var boxCount = 4
    private var textColor: Int = 0
    /**
     * Backgrounds for an empty unfocused box, a focused box and a filled unfocused box;
     * updateBoxBackground picks among them.
     */
    private var normalBackground: Drawable?
    private var focusBackground: Drawable?
    private var filledBackground: Drawable?
    private var currentIndex: Int = 0
    private var textSize: Float = 0f
    /**
     * Boxes in order: index i matches child index i and view id i.
     */
    private var editTexts: ArrayList<EditText> = ArrayList()
    private var onCompleteListener: OnCompleteListener? = null
    /**
     * These defaults and the repeated assignments in init are overwritten by the attribute reads,
     * so both paddings end up 0, not 14, when their attributes are absent.
     */
    private var childWidth = 80
    private var childHeight = 80
    private var horizontalPadding = 14
    private var verticalPadding = 14

    init {
        boxCount = 4
        childWidth = 80
        childHeight = 80
        horizontalPadding = 14
        verticalPadding = 14
        val attr = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInput)
        boxCount = attr.getInt(R.styleable.VerificationCodeInput_box, 4)
        textColor = attr.getColor(R.styleable.VerificationCodeInput_text_color, Color.BLACK)
        horizontalPadding = attr.getDimension(
            R.styleable.VerificationCodeInput_child_h_padding,
            0f
        ).toInt()
        verticalPadding = attr.getDimension(
            R.styleable.VerificationCodeInput_child_v_padding,
            0f
        ).toInt()
        focusBackground = attr.getDrawable(R.styleable.VerificationCodeInput_box_bg_focus)
        normalBackground = attr.getDrawable(R.styleable.VerificationCodeInput_box_bg_normal)
        filledBackground = attr.getDrawable(R.styleable.VerificationCodeInput_has_text_box_bg)
        val inputType = attr.getString(R.styleable.VerificationCodeInput_inputType)
        childWidth = attr.getDimension(R.styleable.VerificationCodeInput_child_width, 80f).toInt()
        childHeight = attr.getDimension(R.styleable.VerificationCodeInput_child_height, 80f).toInt()
        textSize = attr.getDimension(R.styleable.VerificationCodeInput_text_size, 0f)
        attr.recycle()
        for (i in 0 until boxCount) {
            val et = EditText(getContext())
            // onLayout does not read these margins; it positions boxes from horizontalPadding and
            // verticalPadding alone.
            val params = LayoutParams(childWidth, childHeight)
            params.topMargin = verticalPadding
            params.bottomMargin = verticalPadding
            params.leftMargin = horizontalPadding
            params.rightMargin = horizontalPadding
            params.gravity = Gravity.CENTER
            et.layoutParams = params
            et.gravity = Gravity.CENTER
            et.setOnTouchListener(this)
            et.setOnFocusChangeListener(this)
            et.setOnKeyListener(this)
            updateBoxBackground(et, false)
            et.setTextColor(textColor)
            if (textSize != 0f) {
                et.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            // The phone keyboard is the default. "password" keeps it and only masks the shown
            // characters, and a null or unknown value leaves it unchanged.
            et.inputType = InputType.TYPE_CLASS_PHONE
            // One character per box, so each entry is a single character inserted at offset 0,
            // which onTextChanged relies on.
            et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            when (inputType) {
                "number" -> et.inputType = InputType.TYPE_CLASS_NUMBER
                "password" -> et.transformationMethod = PasswordTransformationMethod.getInstance()
                "text" -> et.inputType = InputType.TYPE_CLASS_TEXT
                "phone" -> et.inputType = InputType.TYPE_CLASS_PHONE
            }
            // Ids equal the box index, from 0 to boxCount - 1.
            et.id = i
            et.setEms(1)
            // One watcher serves all boxes, so its callbacks cannot tell from their arguments
            // which box changed.
            et.addTextChangedListener(this)
            addView(et, i)
            editTexts.add(et)
        }
    }

    /**
     * Emptying each box fires onTextChanged with count 0, which does not move the cursor, and
     * afterTextChanged with empty text, which does nothing. Box 0 gets the focused background and
     * then keyboard focus.
     */
    fun clearCode() {
        val size = editTexts.size
        for (i in 0 until size) {
            editTexts[i].setText("")
            updateBoxBackground(editTexts[i], i == 0)
        }
        currentIndex = 0
        this.focusFirstEmptyBox()
    }

    /**
     * Runs for every box edit. Focus first moves to the first empty box, then the boxes are read
     * in order and the method returns at the first empty one. With "1", "2", "", "" nothing is
     * reported; with all four boxes filled, such as "1234", the code is applied according to the
     * activity's mode.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            focusFirstEmptyBox()
            val sb: StringBuilder = StringBuilder()
            for (i in 0 until boxCount) {
                val et = getChildAt(i) as EditText
                val code = et.text.toString()
                if (code.isEmpty()) {
                    return
                }
                sb.append(code)
            }
            val listener = onCompleteListener
            if (listener != null) {
                val code = sb.toString()
                val encoder = listener as EventMessageEncoder
                val activity = encoder.activity as SettingSecondLevelPasswordActivity
                // Mode 1 records the old password. Mode 2 records the new one, switches to mode 3,
                // changes the prompt and clears the boxes for re-entry. Mode 3 compares the entry
                // with the new password and shows or hides the mismatch hint. Any other mode does
                // nothing.
                when (activity.mode.toInt()) {
                    1 -> activity.oldPassword = code
                    2 -> {
                        // second entry: ask for confirmation and start over
                        activity.mode = 3
                        activity.newPassword = code
                        (activity.binding as PhoneVerifyBinding).infoDescText.text =
                            activity.getString(R.string.check_now_password)
                        (encoder.codeInput as VerificationCodeInput).clearCode()
                    }
                    3 -> {
                        // An empty stored new password counts as a mismatch.
                        if (activity.newPassword.isNotEmpty() && activity.newPassword == code) {
                            activity.confirmPassword = code
                            val view: TextView = (activity.binding as PhoneVerifyBinding).passwordErrorHint
                            SettingSecondLevelPasswordActivity.hide(view)
                        } else {
                            val view: TextView = (activity.binding as PhoneVerifyBinding).passwordErrorHint
                            view.text = activity.getString(R.string.password_is_not_same)
                            SettingSecondLevelPasswordActivity.show(view)
                        }
                    }
                }
            }
        }
    }

    /**
     * Focuses the first box without text and asks the input method to show the keyboard for it; if
     * every box is filled, nothing changes.
     */
    fun focusFirstEmptyBox() {
        val count = childCount
        for (i in 0 until count) {
            val et: EditText = getChildAt(i) as EditText
            if (et.text.isEmpty()) {
                et.requestFocus()
                et.isFocusable = true
                et.isFocusableInTouchMode = true
                et.requestFocus()
                et.requestFocusFromTouch()
                //打开软键盘
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(et, 0)
                break
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * An unfocused box gets the normal background when empty and the filled background when not,
     * which removes the background if none was set. An unfocused box without a normal background,
     * and a focused box without a focus background, keep whatever background they have.
     */
    fun updateBoxBackground(et: EditText, isFocused: Boolean) {
        if (normalBackground != null && !isFocused) {
            if (et.text.toString().isEmpty()) {
                et.background = normalBackground
            } else {
                et.background = filledBackground
            }
        } else if (focusBackground != null && isFocused) {
            et.background = focusBackground
        }
    }

    /**
     * Builds LinearLayout params from XML attributes, so children declared in XML get this
     * layout's params type.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        updateBoxBackground(v as EditText, hasFocus)
    }

    /**
     * On delete in an empty box, on key down only, moves the cursor back one box, focuses and
     * clears that box, and restores the background of the box it left. Key up and cursor 0 are
     * ignored, and returning false lets the box handle the key too. Example: currentIndex 2 with
     * box 2 empty leaves box 1 focused and emptied, and currentIndex becomes 1.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        val et = v as EditText
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (et.text.isEmpty()) {
                val action = event.action
                if (currentIndex != 0) {
                    if (action == KeyEvent.ACTION_DOWN) {
                        currentIndex--
                        editTexts[currentIndex].requestFocus()
                        updateBoxBackground(editTexts[currentIndex], true)
                        updateBoxBackground(editTexts[currentIndex + 1], false)
                        editTexts[currentIndex].setText("")
                    }
                }
            }
        }
        return false
    }

    /**
     * Places boxes left to right with no leading gap: box i starts at i * (width +
     * horizontalPadding), so 80 px boxes with 14 px padding start at 0, 94, 188 and 282, all at y
     * = verticalPadding. Every child is forced visible.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            childView.visibility = View.VISIBLE
            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight
            childView.layout(
                i * (childWidth + horizontalPadding),
                verticalPadding,
                i * (childWidth + horizontalPadding) + childWidth,
                verticalPadding + childHeight
            )
        }
    }

    /**
     * Each box is measured against this layout's own specs. The wanted size is taken from box 0:
     * its height plus two vertical paddings, and boxCount widths plus boxCount + 1 horizontal
     * paddings, such as 4 * 80 + 5 * 14 = 390 px. resolveSize keeps that size unless the spec is
     * exact or sets a smaller limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        for (i in 0 until count) {
            val v = getChildAt(i)
            measureChild(v, widthMeasureSpec, heightMeasureSpec)
        }
        if (count > 0) {
            val first = getChildAt(0)
            val wrapHeight = first.measuredHeight + 2 * verticalPadding
            val wrapWidth = first.measuredWidth * boxCount + (boxCount + 1) * horizontalPadding
            setMeasuredDimension(
                resolveSize(wrapWidth, widthMeasureSpec),
                resolveSize(wrapHeight, heightMeasureSpec)
            )
        }
    }

    /**
     * An insert of one or more characters at offset 0 counts as a new entry. It advances the
     * cursor and focuses the next box, and on the last box the cursor stays put. Clearing a box
     * (count 0) never advances.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (start == 0 && count >= 1) {
            if (currentIndex != editTexts.size - 1) {
                currentIndex++
                editTexts[currentIndex].requestFocus()
                updateBoxBackground(editTexts[currentIndex], true)
                updateBoxBackground(editTexts[currentIndex - 1], false)
            }
        }
    }

    /**
     * A touch on box i whose previous box is still empty is consumed, and focus goes to the first
     * empty box instead, so boxes fill in order. A touch on an empty box 0 passes through.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        try {
            val currentEt = editTexts.indexOf(v)
            val hasText = editTexts[currentEt].text.isNotEmpty()
            if (currentEt != 0 || hasText) {
                val previous = editTexts[currentEt - 1]
                if (previous.text.isEmpty()) {
                    focusFirstEmptyBox()
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Only enables or disables the boxes; super.setEnabled is not called, so the layout's own
     * enabled flag stays unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        val count = childCount
        for (i in 0 until count) {
            getChildAt(i).isEnabled = enabled
        }
    }

    /**
     * The listener must be an ActivityObserver whose activity is a
     * SettingSecondLevelPasswordActivity, because afterTextChanged casts both once all boxes are
     * filled. Passing null turns off completion handling.
     */
    fun setOnCompleteListener(listener: OnCompleteListener?) {
        this.onCompleteListener = listener
    }
}
