/*
 * Fragment base whose onCreateView produces both the view and its binding, so the binding is set
 * before onViewCreated hands the view to the subclass's initView. bindView, shared with the
 * activity base, finds the binding class from this subclass's first type argument and calls its
 * static bind. navigateTo starts an activity from this fragment's context.
 */
package com.torvato.lib_base.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.torvato.lib_base.activity.bindView
import com.torvato.lib_base.model.BaseViewModel

/**
 * Inflates initLayout(), binds it with the binding class's own static bind(View), then calls initView.
 */
abstract class BaseMvvmFragment<V : ViewBinding, VM : BaseViewModel> : Fragment() {

    protected lateinit var binding: V

    protected abstract fun initLayout(): Int

    protected abstract fun initBR(): Int

    protected abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(initLayout(), container, false)
        binding = bindView(javaClass, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    fun navigateTo(clazz: Class<out Activity>) {
        startActivity(Intent(requireContext(), clazz))
    }
}
