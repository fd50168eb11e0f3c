// Stand-in for AndroidX Biometric's delayed prompt start runnable.
package biometric;

import java.lang.ref.WeakReference;

public class DelayedStart implements Runnable {
    final WeakReference<PromptFragment> fragment;

    public DelayedStart(PromptFragment fragment) { this.fragment = new WeakReference<>(fragment); }

    @Override
    public void run() { PromptFragment f = fragment.get(); if (f != null) f.startPrompt(); }
}
