/*
 * Takes the phrase returned by a speech recognition activity and shows it on a result card laid
 * over a map WebView. onCreateView builds the binding. onViewCreated hands clicks on the speak
 * icon, back button and result card to listener classes built with this fragment and a code, and
 * gives the WebView JavaScript, geolocation and its own chrome and page clients. onActivityResult
 * stores the phrase in lastPrompt and shows the card with the WebView hidden, and showMap later
 * swaps the loader for the WebView. Lifecycle callbacks keep the action bar hidden and the drawer
 * locked while the screen is up.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.location.ViewClickListener;
import app.listeners.VoiceNavigationChromeClient;
import app.listeners.VoiceNavigationWebViewClient;
import app.navigation.callbacks.DialogClickListener;
import app.navigation.callbacks.FeatureClickListener;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;

import java.util.ArrayList;
import java.util.Objects;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.VoiceNavigationBinding;

public final class VoiceNavigationFragment extends Fragment {
    /**
     * Set by onCreateView and read by showMap, onViewCreated and onActivityResult, so each of
     * those needs the view to exist.
     */
    public VoiceNavigationBinding binding;
    /**
     * Main-looper handler created in onViewCreated; onStop clears whatever is queued on it.
     */
    public Handler handler;
    /**
     * onActivityResult acts only on results whose request code equals this value.
     */
    public final int SPEECH_REQUEST_CODE = 100;
    /**
     * The latest recognized phrase: the map search query, and the place handed to the Maps app.
     */
    public String lastPrompt = "";
    /**
     * The map search URL last loaded for the phrase.
     */
    public String searchUrl = "";


    /**
     * Index of the first phrase in the recognizer's result list.
     */
    public static final int DEFAULT_INDEX = 0;

    public VoiceNavigationFragment() {
    }

    /**
     * The binding under the name NavigationActivity's back handling reads (fragment.b).
     */
    public VoiceNavigationBinding getB() {
        return binding;
    }

    /**
     * Runs after the delay that follows a tap on the result card: the loader makes way for the map.
     */
    public void showMap() {
        // The reverse of onActivityResult, which hides the WebView while the result card is up.
        binding.voiceLoading.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached here; the fragment machinery adds the returned
        // root to the container.
        View view = getLayoutInflater().inflate(R.layout.fragment_voice_navigation, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.backButton;
        // Views are looked up in this fixed order, with missingId moved forward before each one,
        // and the first null lookup ends the chain and is named in the exception below. iv11,
        // lottieAnim, titleVoice, toolbarVoice and uvDirect are checked but not kept in the
        // binding.
        AppCompatImageView backButton = (AppCompatImageView) view.findViewById(R.id.backButton);
        if (backButton != null) {
            missingId = R.id.resultCard;
            CardView resultCard = (CardView) view.findViewById(R.id.resultCard);
            if (resultCard != null) {
                missingId = R.id.iv11;
                if ((AppCompatImageView) view.findViewById(R.id.iv11) != null) {
                    missingId = R.id.speakIcon;
                    AppCompatImageView speakIcon = (AppCompatImageView) view.findViewById(R.id.speakIcon);
                    if (speakIcon != null) {
                        missingId = R.id.lottieAnim;
                        if ((LottieAnimationView) view.findViewById(R.id.lottieAnim) != null) {
                            missingId = R.id.titleVoice;
                            if ((AppCompatTextView) view.findViewById(R.id.titleVoice) != null) {
                                missingId = R.id.toolbarVoice;
                                if ((ConstraintLayout) view.findViewById(R.id.toolbarVoice) != null) {
                                    missingId = R.id.resultText;
                                    AppCompatTextView resultText = (AppCompatTextView) view.findViewById(R.id.resultText);
                                    if (resultText != null) {
                                        missingId = R.id.speakText;
                                        AppCompatTextView speakText = (AppCompatTextView) view.findViewById(R.id.speakText);
                                        if (speakText != null) {
                                            missingId = R.id.uvDirect;
                                            if ((AppCompatImageView) view.findViewById(R.id.uvDirect) != null) {
                                                missingId = R.id.voiceContainer;
                                                CardView voiceContainer = (CardView) view.findViewById(R.id.voiceContainer);
                                                if (voiceContainer != null) {
                                                    missingId = R.id.voiceLoading;
                                                    LottieAnimationView voiceLoading = (LottieAnimationView) view.findViewById(
                                                            R.id.voiceLoading);
                                                    if (voiceLoading != null) {
                                                        missingId = R.id.webView;
                                                        WebView webView = (WebView) view.findViewById(R.id.webView);
                                                        if (webView != null) {
                                                            // The layout's root must be a ConstraintLayout, or
                                                            // this cast throws ClassCastException.
                                                            final ConstraintLayout root = (ConstraintLayout) view;
                                                            binding = new VoiceNavigationBinding(root, backButton,
                                                                    resultCard, speakIcon, resultText, speakText,
                                                                    voiceContainer, voiceLoading, webView);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id becomes its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each listener receives this fragment, whose public fields (binding, handler, lastPrompt,
        // searchUrl) it can reach.
        binding.speakIcon.setOnClickListener(new FeatureClickListener(this, 5));
        // Clicks are dispatched later on the main thread, so this handler is already set by the
        // time any listener runs.
        handler = new Handler(Looper.getMainLooper());
        binding.backButton.setOnClickListener(new ViewClickListener(this, 5));
        binding.resultCard.setOnClickListener(new DialogClickListener(this, 4));
        WebSettings webSettings = binding.webView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
        // Pages may ask for the device location; such permission prompts go through the
        // WebChromeClient set on the next line.
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.setWebChromeClient(new VoiceNavigationChromeClient(this));
        binding.webView.setWebViewClient(new VoiceNavigationWebViewClient(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A recognition that brings back no phrase leaves the screen as it was.
        ArrayList<String> phrases = intent == null ? null : intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (phrases == null || phrases.isEmpty()) {
            return;
        }
        // Any exception here is printed and swallowed, so a failure part-way leaves the views
        // updated only as far as they got.
        try {
            // A cancelled or failed recognition leaves the card and
            // WebView unchanged.
            if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
                // The card is shown, the map is hidden, and the prompt text changes to the
                // voice_again string resource.
                binding.resultCard.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
                binding.speakText.setText(requireContext().getResources().getString(R.string.voice_again));
                // Reads the same extra as phrases above (RecognizerIntent.EXTRA_RESULTS), so once
                // execution gets here the list is non-empty and get(0) can't fail. Example:
                // results ["Eiffel Tower", "Eiffel towers"] put "Eiffel Tower" on the card and
                // into lastPrompt.
                ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (results != null) {
                    binding.resultText.setText(results.get(DEFAULT_INDEX));
                    String phrase = results.get(DEFAULT_INDEX);
                    Objects.requireNonNull(phrase);
                    // Each new result replaces the previous phrase; searchUrl is left untouched
                    // here.
                    lastPrompt = phrase;
                    Log.d("pl123", "" + results.get(DEFAULT_INDEX));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hides the action bar while attached; onResume and onConfigurationChanged repeat this,
        // and onDetach undoes it.
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            ActionBar actionBar = compatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        // The host must be a NavigationActivity, or this cast throws ClassCastException.
        NavigationActivity drawerActivity = (NavigationActivity) getActivity();
        if (drawerActivity != null) {
            drawerActivity.lockDrawer();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Repeats the onAttach steps whenever a configuration change reaches this fragment.
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            ActionBar actionBar = compatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        NavigationActivity drawerActivity = (NavigationActivity) getActivity();
        if (drawerActivity != null) {
            drawerActivity.lockDrawer();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reverses onAttach; each step is skipped when getActivity returns null.
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();

        if (compatActivity != null) {
            ActionBar actionBar = compatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }

        }
        NavigationActivity drawerActivity = (NavigationActivity) getActivity();
        if (drawerActivity != null) {
            drawerActivity.unlockDrawer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            ActionBar actionBar = compatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        NavigationActivity drawerActivity = (NavigationActivity) getActivity();
        if (drawerActivity != null) {
            drawerActivity.lockDrawer();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            // Passing null removes every pending callback and message, so nothing posted to this
            // handler runs after the fragment stops.
            handler.removeCallbacksAndMessages(null);
        }

    }
}
