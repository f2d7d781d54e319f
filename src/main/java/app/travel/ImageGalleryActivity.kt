/*
 * Full-screen image pager that shows a page counter and draws its images from an
 * ImageGalleryViewModel supplied by a subclass. Each model update from the view model's LiveData
 * rebuilds the pager adapter. It then jumps to the page kept in currentPosition, or to the model's
 * selected index when none is kept. currentPosition follows swipes, survives recreation through
 * the saved-instance bundle, and is sent back as the selected image when the user leaves by back.
 */
package app.travel

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.textstyles.MediumWhiteText11Style
import app.ui.binding.TravelHotelImageGalleryBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import dagger.android.AndroidInjection

abstract class ImageGalleryActivity : AppCompatActivity() {
    /**
     * -1 means no page has been chosen yet, so the model's selected index is used instead.
     */
    var currentPosition = -1
    private lateinit var binding: TravelHotelImageGalleryBinding

    protected abstract val viewModel: ImageGalleryViewModel

    override fun onBackPressed() {
        // Reports the page in view as the selected image before closing.
        viewModel.selectImage(currentPosition)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        currentPosition = savedInstanceState?.getInt(SELECTED_INDEX) ?: -1
        // Observing before binding is inflated works because LiveData delivers only once the
        // activity is started, which is after onCreate returns.
        observeViewModel()
        binding = TravelHotelImageGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyIndicatorStyle()

        binding.back.setOnClickListener { onBackClicked(it) }

        binding.imageViewPager.apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    updateIndicatorText(position)
                }
            })
        }
        // Keeps up to five pages on each side of the current one alive.
        binding.imageViewPager.offscreenPageLimit = 5
    }

    private fun applyIndicatorStyle() {
        binding.pageIndicator.applyStyle(MediumWhiteText11Style)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SELECTED_INDEX, currentPosition)
        super.onSaveInstanceState(outState)
    }

    private fun observeViewModel() {
        with(viewModel) {
            authenticatedLiveData.observe(this@ImageGalleryActivity, Observer(this@ImageGalleryActivity::onAuthChanged))
            uiModelLiveData.observe(this@ImageGalleryActivity, Observer(this@ImageGalleryActivity::onImagesLoaded))
        }
    }

    private fun onAuthChanged(authenticated: Boolean?) {
        // Anything other than true closes the signed-in gallery; the signed-out one stays open.
        if(authenticated != true && viewModel is HotelImageGalleryViewModel) {
            finish()
        }
    }

    private fun onImagesLoaded(uiModel: HotelImageGalleryUIModel?) {
        uiModel ?: return

        // This local copy shadows the field. For example, with the field at -1 and
        // selectedImageIndex 3, page 3 is shown and the counter reads 4.
        val currentPosition = if (currentPosition == -1)
            uiModel.selectedImageIndex
        else
            currentPosition

        updateIndicatorText(currentPosition)
        baseContext?.let {
            // Each model update installs a new adapter over the latest URL list.
            binding.imageViewPager.adapter = ImagePagerAdapter(it, uiModel.imageURLs)
        }
        binding.imageViewPager.currentItem = currentPosition
    }

    private fun onBackClicked(v: View) = onBackPressed()

    companion object

    private fun updateIndicatorText(position: Int) {
        // Position is zero-based, so page 0 of 8 images shows 1 and 8.
        binding.pageIndicator.text = getString(R.string.imagePageIndicator, position + 1, viewModel.imageCount)
    }

}

/**
 * Bundle key that carries currentPosition across recreation.
 */
private const val SELECTED_INDEX = "selected-index"
