/*
 * Reveals a list of views one at a time on the main thread. Each view is made visible and slides
 * in from the left, and the views are spaced 300 ms apart by a coroutine.
 */
package com.ralvirel.animations

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.equilateralisoscele.ralvirel.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimationResults(private val context: Context) : CoroutineScope {

    /**
     * Acts as the parent of every coroutine launched here; paired with Dispatchers.Main, so view
     * changes run on the UI thread.
     */
    private var job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    // Функция для загрузки анимации
    fun loadAnimation(resId: Int): Animation {
        // A new Animation is loaded on each call, so every view animates with its own instance.
        return AnimationUtils.loadAnimation(context, resId)
    }

    // Функция для отображения результатов с анимацией
    fun showResult(view: List<View>) {
        // Example: three views start at 0, 300 and 600 ms, and the coroutine ends 300 ms after the
        // last one starts.
        launch {
            view.forEachIndexed { index, textView ->
                textView.visibility = View.VISIBLE
                textView.startAnimation(loadAnimation(R.anim.obj_slide_in_left))
                delay(300) // Задержка между анимациями
            }
        }
    }

}
