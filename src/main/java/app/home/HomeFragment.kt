/*
 * Shows the user's projects in a list and lets them narrow it with a slide-down filter menu.
 * Project lists from the view model are passed to VideosListAdapter. Tapping the filter label
 * hides it and slides the filter list in. Choosing an entry sends the filter to the view model,
 * scrolls to the top and slides the list back out. The filterOpen flag is shared by both
 * animations, and tapping a video also closes the menu before opening the project.
 */
package app.home

import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.ids.LayoutIds
import app.media.MediaFilter
import app.ui.observeAsToast
import app.videos.VideosListAdapter
import org.kodein.di.Instance
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import com.misato.feature.main.databinding.HomeScreenBinding

internal class HomeFragment : BaseFragment<HomeScreenBinding>() {
  override val layoutId = LayoutIds.homeScreen

  override val module: Kodein.Module = HomeModule.INSTANCE.createHomeModule(this)

  // Resolved through the injector using the generic type token below
  override val viewModel: HomeViewModelContract by Instance(TT(ViewModelTypeToken()))

  /**
   * Lazy, so the adapter is first built in setupVideoList. A video click closes any open filter
   * menu before opening the project.
   */
  private val adapter by lazy {
    VideosListAdapter {
      collapseFilter()
      viewModel.openProject(it)
    }
  }

  private class ViewModelTypeToken : TypeReference<HomeViewModelContract>()

  /**
   * Set by expandFilter and cleared by collapseFilter; collapseFilter reads it to decide whether
   * to act.
   */
  private var filterOpen = false

  override fun onViewCreated(savedInstanceState: Bundle?) {
    binding.viewModel = viewModel
    // Registers the view model so it receives this fragment's lifecycle events.
    lifecycle.addObserver(viewModel)
    setupToolbar()
    setupVideoList()
    setupFilter()

    viewModel.title.observeAsToast(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Does nothing while the menu is closed, so callers need not check. With a 300 px list, it
   * slides from 0 to -300 over 500 ms.
   */
  private fun collapseFilter() {
    if (filterOpen) {
      val animation = TranslateAnimation(
        0f, 0f,
        0f, -1.0f * binding.filterList.height
      )
      animation.duration = 500
      animation.fillAfter = false
      binding.filterList.startAnimation(animation)
      binding.filterList.visibility = View.GONE
      binding.filterSpinner.visibility = View.VISIBLE

      filterOpen = false
    }
  }

  /**
   * Holds the fragment so it can reach the private expandFilter. INVISIBLE keeps the label's space
   * in the layout.
   */
  private class FilterSpinnerClickListener(
      private val filterSpinner: TextView,
      private val fragment: HomeFragment
  ) : View.OnClickListener {
    override fun onClick(v: View?) {
      filterSpinner.visibility = View.INVISIBLE
      fragment.expandFilter()
    }
  }

  private fun expandFilter() {
    binding.filterList.visibility = View.VISIBLE
    val animation = TranslateAnimation(
        0f, 0f,
        -1.0f * binding.filterList.height, 0f
    )
    animation.duration = 500
    // fillAfter keeps the list at its end position once the slide finishes.
    animation.fillAfter = true
    binding.filterList.startAnimation(animation)
    filterOpen = true
  }

  private fun setupVideoList() {
    // Tied to the view lifecycle, so updates stop once the view is destroyed.
    viewModel.projects.observe(viewLifecycleOwner, Observer {
      adapter.submitVideos(it)
    })
    binding.allVideosRecyclerView.adapter = adapter
  }

  private fun setupFilter() {
    val adapter = ArrayAdapter(requireContext(), LayoutIds.filterSpinnerItem, MediaFilter.labels())
    binding.filterSpinner.apply {
      setOnClickListener(FilterSpinnerClickListener(this, this@HomeFragment))
      text = MediaFilter.values().first().label
    }
    binding.filterList.apply {
      choiceMode = ListView.CHOICE_MODE_SINGLE
      this.adapter = adapter
      setItemChecked(0, true)
      setOnItemClickListener { parent, view, position, id ->
        val selectedFilter = MediaFilter.values()[position]
        viewModel.onAction(selectedFilter)
        binding.allVideosRecyclerView.scrollToPosition(0)
        collapseFilter()
        binding.filterSpinner.text = selectedFilter.label

      }
    }
  }

  /**
   * The cast throws if the host activity is not an AppCompatActivity.
   */
  private fun setupToolbar() {
    (activity as AppCompatActivity).setSupportActionBar(binding.allVideosToolbar)
    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
    (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
  }
}
