/*
 * Shows a rating prompt whose emoji, message and action label follow the star rating, and which
 * starts with a short animation of the stars. onCreate sets up the views and listeners, then calls
 * setHandler, which fills the bar one star at a time. When the bar reaches 5 stars it is reset to
 * 0 and isFirstTime is cleared, so the rating listener reacts only to the user's changes. The
 * action button sends the user to the store, to an email form or to a toast, depending on the
 * rating. The exit button closes the dialog and, for an exit prompt, the app's activities too.
 */
package com.weltano.keyboard.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.weltano.keyboard.R
import com.willy.ratingbar.RotationRatingBar
import hindi.chat.keyboard.helper.rateUs
import hindi.chat.keyboard.helper.sendEmail
import hindi.chat.keyboard.helper.showToast

class RateUsDialog(private val context: Activity, private val isExit: Boolean) : Dialog(context) {


    private lateinit var ratingBar: RotationRatingBar
    /**
     * Stays true while the intro animation runs, so the rating listener ignores the animated
     * ratings; setHandler clears it after the reset to 0.
     */
    private var isFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rate_us_dialog)

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val textMsg: TextView = findViewById(R.id.textMsg)

        val imgRate: TextView = findViewById(R.id.img_rate)

        val imgEmoji: ImageView = findViewById(R.id.imgEmoji)

        ratingBar = findViewById(R.id.ratingBar)

        // Only exact whole ratings from 0 to 5 match a branch. Any other value, such as 2.5,
        // reaches the last branch, which changes the texts but keeps the previous emoji.
        ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            if (!isFirstTime) {
                if (rating == 0f) {
                    imgEmoji.setImageResource(R.drawable.emoji)
                    textMsg.text = context.getString(R.string.hard_work)
                    imgRate.text = context.getString(R.string.rate)
                } else if (rating == 1f) {
                    imgEmoji.setImageResource(R.drawable.emoji1)
                    textMsg.text = context.getString(R.string.leave_feedback)
                    imgRate.text = context.getString(R.string.feedback)
                } else if (rating == 2f) {
                    imgEmoji.setImageResource(R.drawable.emoji2)
                    textMsg.text = context.getString(R.string.leave_feedback)
                    imgRate.text = context.getString(R.string.feedback)
                } else if (rating == 3f) {
                    imgEmoji.setImageResource(R.drawable.emoji3)
                    textMsg.text =context. getString(R.string.leave_feedback)
                    imgRate.text = context.getString(R.string.feedback)
                } else if (rating == 4f) {
                    imgEmoji.setImageResource(R.drawable.emoji4)
                    textMsg.text = context.getString(R.string.like_you_too)
                    imgRate.text = context.getString(R.string.feedback)
                } else if (rating == 5f) {
                    imgEmoji.setImageResource(R.drawable.emoji5)
                    textMsg.text = context.getString(R.string.rate_kindly)
                    imgRate.text = context.getString(R.string.rate)
                } else {
                    textMsg.text = context.getString(R.string.sorry_fr)
                    imgRate.text = context.getString(R.string.feedback)
                }
            }
        }

        val imgExit: TextView = findViewById(R.id.img_exit)

        imgExit.setOnClickListener {
            dismiss()
            // finishAffinity closes this activity and the activities below it in the same task.
            if (isExit) {
                context.finishAffinity()
            }
        }
        imgRate.setOnClickListener {
            // The rating is read on click, not from the listener. For example, 3 stars calls
            // sendEmail and 5 stars calls rateUs.
            val rating = ratingBar.rating
            if (rating == 0f) {
                showToast(context, "Kindly Rate Our Application")
            } else if (rating == 5f) {
                context.rateUs()
            } else {
                context.sendEmail()
            }
            // This runs for every rating, so on 0 stars the toast appears and the dialog still
            // closes.
            dismiss()
        }

        setHandler()
    }

    // Animates the rating bar from 0 to 5 stars once, then resets it and enables the listener
    private fun setHandler(){
        // Each step runs on the main thread after 200 ms. From 0, five posts raise the rating to 5
        // and a sixth resets it, so the intro lasts about 1.2 s.
        Handler(Looper.getMainLooper()).postDelayed({
            if(ratingBar.rating == 5f){
                ratingBar.rating = 0f
                isFirstTime = false
            }
            else{
                ratingBar.rating = ratingBar.rating + 1
                setHandler()
            }

        },200)
    }
}
