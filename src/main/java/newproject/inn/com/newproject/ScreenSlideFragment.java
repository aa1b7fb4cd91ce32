/*
 * Shows one chapter page of a swipeable reader. The page number decides whether the page loads a
 * bundled HTML chapter into a WebView, shows a rate-the-app panel, or shows a purchase panel. The
 * number arrives through the fragment arguments and is read back in onCreate. onCreateView then
 * indexes the asset list with it and wires both panels' click handlers, which later swap panel and
 * WebView visibility using the host activity's payment methods.
 */
package newproject.inn.com.newproject;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lint flags fragments with non-default constructors because the system recreates them with the
 * empty one; the page number survives because the one-argument constructor also stores it in the
 * arguments.
 */
@SuppressLint("ValidFragment")
public class ScreenSlideFragment extends Fragment {
	/**
	 * The argument key for the page number this fragment represents.
	 */
	public static final String ARG_PAGE = "page";

	/**
	 * The fragment's page number, read from the arguments under ARG_PAGE.
	 */
	public int mPageNumber;

	WebView web;

	/**
	 * Static, so every page shares one value; it is applied only in onCreateView, so a change
	 * reaches views created afterwards, and Color.parseColor throws IllegalArgumentException on an
	 * invalid color string.
	 */
	public static String backColor = "#ffffff";

	TextView chapname, inapptv, rateapptv;
	LinearLayout inapplayout, rateapplayout;
	ListActivity mListActivity;

	/**
	 * Indexed directly by page number: page 0 loads the first entry, and with 16 entries the
	 * highest index is 15.
	 */
	String[] detaildesc = {"file:///android_asset/1.Science Basics.html",
			"file:///android_asset/2.Biology - The Life Science.html",
			"file:///android_asset/3.The Nature of Molecules.htm",
			"file:///android_asset/4.Cell Structure.html",
			"file:///android_asset/5.Chemical building block of Life.html",
			"file:///android_asset/6.Cell-Cell Interactions.html",
			"file:///android_asset/7.Membranes.html",
			"file:///android_asset/8.Sexual reproduction.html",
			"file:///android_asset/9.Gene regulation.html",
			"file:///android_asset/10.DNA.html",
			"file:///android_asset/11.Plants Details.html",
			"file:///android_asset/12.Mutation.html",
			"file:///android_asset/13 DNA Replication Areas In Chromosomes.html",
			"file:///android_asset/14 Measuring the Activity of RNA Polymerase.html",
			"file:///android_asset/15 Polymerase Elongation Rate.html",
			"file:///android_asset/16 Activation of Amino Acids During Protein Synthesis.html", };

	/**
	 * Used by the system when it recreates the fragment; the page number comes back in the arguments.
	 */
	public ScreenSlideFragment() {
	}

	public ScreenSlideFragment(int pageSlide) {

		mPageNumber = pageSlide;
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, pageSlide);
		setArguments(args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Re-reads the page from the arguments so a recreated fragment gets it back;
		// getArguments() must be non-null, which holds when the one-argument constructor was used.
		mPageNumber = getArguments().getInt(ARG_PAGE);
		Log.w("oncreate", "" + mPageNumber);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the page layout.
		ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.screen_slide, container, false);

		rateapplayout = rootView
				.findViewById(R.id.rateapplayout);
		inapplayout = rootView.findViewById(R.id.inapplayout);
		inapptv = rootView.findViewById(R.id.inapptv);
		rateapptv = rootView.findViewById(R.id.rateapptv);
		// The host activity must be a ListActivity, or this cast throws ClassCastException; the
		// purchase handler calls its check_payment and initiate_payment and reads isPremium.
		mListActivity = ((ListActivity) getActivity());
		web = rootView.findViewById(R.id.web);

		// Pages before 5 are free, page 5 asks for a rating, later pages need a payment.
		if (mPageNumber < 5) {
			web.loadUrl(detaildesc[mPageNumber]);
			web.setVisibility(View.VISIBLE);
			rateapplayout.setVisibility(View.GONE);
			inapplayout.setVisibility(View.GONE);

		}

		if (mPageNumber == 5) {
			web.setVisibility(View.GONE);
			rateapplayout.setVisibility(View.VISIBLE);
			inapplayout.setVisibility(View.GONE);
		}

		if (mPageNumber > 5) {
			web.setVisibility(View.GONE);
			rateapplayout.setVisibility(View.GONE);
			inapplayout.setVisibility(View.VISIBLE);
		}

		rateapplayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The market: scheme opens the store app; if nothing handles it, the catch opens
				// the same listing over http instead.
				Uri uri = Uri
						.parse("market://details?id=com.learn.basic.biology.w");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				goToMarket
						.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
								| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=com.learn.basic.biology.w")));
				}

				// Reveal the chapter ten seconds later, without holding up the UI thread.
				web.postDelayed(new Runnable() {
					@Override
					public void run() {
						rateapplayout.setVisibility(View.GONE);
						web.setVisibility(View.VISIBLE);
						web.loadUrl(detaildesc[mPageNumber]);
					}
				}, 10000);

			}
		});

		inapplayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Short-circuit: check_payment runs only for pages past 5, and when it returns
				// true the chapter replaces both panels.
				if (mPageNumber > 5
						&& mListActivity.check_payment()) {

					web.setVisibility(View.VISIBLE);
					web.loadUrl(detaildesc[mPageNumber]);
					inapplayout.setVisibility(View.GONE);
					rateapplayout.setVisibility(View.GONE);

				} else {

					if (mListActivity.isPremium == 0) {
						Log.e("Main Activity", "call this");
					}
					if (mPageNumber < 5) {
						web.setVisibility(View.VISIBLE);
						web.loadUrl(detaildesc[mPageNumber]);
					} else {
						// This only starts the purchase; nothing in this handler reveals the
						// chapter afterward.
						mListActivity.initiate_payment();
					}
				}

			}
		});
		web.setBackgroundColor(Color.parseColor(backColor));
		return rootView;
	}

	/**
	 * Returns the page number represented by this fragment object.
	 */
	public int getPageNumber() {
		return mPageNumber;
	}

}
