/*
 * Wires the views of a home screen to navigation. initView sets up click listeners once. Exam
 * tiles send a numeric type through handleClickXiti to startExamActivity. Book, atlas and the two
 * image tiles hand their navigation as a lambda to AdUtils.checkFunction. Two tiles navigate
 * straight away.
 */
package com.example.module_lzq_jiepaohome.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.module_lzq_jiepaohome.R
import com.example.module_lzq_jiepaohome.actiivty.Activity_jingxuanmore
import com.example.module_lzq_jiepaohome.actiivty.Activity_yaofangmore
import com.example.module_lzq_jiepaohome.databinding.FragmentJiepaohomeLayoutBinding
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.sellemex.threedbody.book.BookActivity
import com.sellemex.threedbody.exam.ExamActivity
import com.sellemex.threedbody.exam.ExamManager
import com.sellemex.threedbody.home.ShowImgAcitivity
import com.sellemex.threedbody.tupu.TupuActivity
import com.sellemex.threedbody.tupu.TupuDetailActivity

class AnatomyHomePageFragment :
    BaseMvvmFragment<FragmentJiepaohomeLayoutBinding, BaseViewModel>() {

    override fun initBR(): Int = 0

    override fun initLayout(): Int = R.layout.fragment_jiepaohome_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each call to initView attaches the listeners again, replacing the earlier listener on
        // each view.
        onclick()
    }

    private fun onclick() {
        // The four exam tiles map to types 1, 3, 4 and 2 in source order. The number goes
        // unchanged to ExamManager.startExam, so clicking this tile starts exam type 1.
        binding.llJiepaohomeLianxi.setOnClickListener {
            handleClickXiti(1)
        }
        binding.llJiepaohomeJichu.setOnClickListener {
            handleClickXiti(3)
        }
        binding.llJiepaohomeJinjie.setOnClickListener {
            handleClickXiti(4)
        }
        binding.llJiepaohomeMoni.setOnClickListener {
            handleClickXiti(2)
        }

        binding.ivJiepaohomeTuijian.setOnClickListener {
            AdUtils.checkFunction(requireActivity()) {
                navigateTo(BookActivity::class.java)
            }
        }
        binding.ivJiepaohomeTupu.setOnClickListener {
            AdUtils.checkFunction(requireActivity()) {
                navigateTo(TupuActivity::class.java)
            }
        }
        binding.ivJiepaohomeJirou.setOnClickListener {
            AdUtils.checkFunction(requireActivity()) {
                // The second argument, 0 here and 1 for the next tile, is the only difference
                // between the two image screens these tiles open.
                ShowImgAcitivity.show(requireActivity(),0)
            }
        }
        binding.ivJiepaohomeJinluo.setOnClickListener {
            AdUtils.checkFunction(requireActivity()) {
                ShowImgAcitivity.show(requireActivity(),1)

            }
        }

        // This tile and the next open their screens directly, without going through
        // AdUtils.checkFunction.
        binding.ivJiepaohomeYaofang.setOnClickListener {
            navigateTo(Activity_yaofangmore::class.java)
        }

        binding.ivJiepaohomeKepu.setOnClickListener {
            navigateTo(Activity_jingxuanmore::class.java)
        }
    }
    private fun startTupuDetailActivity(type: Int) {
        val intent = Intent(requireContext(), TupuDetailActivity::class.java)
        intent.putExtra("extra_type", type)
        startActivity(intent)
    }

    private fun handleClickXiti(funcType: Int) {
        startExamActivity(funcType)
    }
    private fun startExamActivity(funType: Int) {
        AdUtils.checkFunction(requireActivity()) {
            // startExam is called before ExamActivity is launched, so the manager already holds
            // funType when the activity starts. Both calls happen only inside the lambda given to
            // checkFunction.
            ExamManager.getInstance().startExam(funType)
                   startActivity(Intent(activity,
               ExamActivity::class.java)
            )
        }
    }
}
