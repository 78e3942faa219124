/*
 * Shows the splash screen and, before anything else, screens the device: a chain of package, file,
 * property, service, build-tag, process and native checks runs synchronously on the main thread.
 * Navigation then waits on a flag. If the chain rejects the device, an error dialog is shown.
 * Otherwise the static block lists of DeviceChecker are filled from DetectorOptions and a second
 * check runs on a background thread, reporting to SplashCheckListener. Navigation is driven by
 * shouldNavigate, which onResume honours so a request made while the fragment is not resumed is
 * carried out once it resumes.
 */
package ir.calrovan.app.zaltevel.ui.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.calrovan.app.zaltevel.R
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import app.hilt.fragment.KeyboardAwareFragment
import app.ui.home.binding.HomeAnimationBinding as FragmentSplashBinding
import ir.calrovan.app.zaltevel.ui.home.nativebridge.RBN
import app.emulator.detect.DetectorOptions
import app.emulator.detect.DeviceChecker
import app.emulator.detect.EmulatorCheckTask
import app.emulator.detect.EmulatorDetector
import app.home.update.SplashCheckListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner

class SplashFragment : KeyboardAwareFragment() {


  var binding by autoCleared<FragmentSplashBinding>()


  /**
   * Marks the app as loaded before navigating; any Throwable from logging or navigation is only
   * logged, so the splash stays in place on failure.
   */
  fun navigateNext() {
    try {
      analyticsHelper.logAppOpen()
      appStatus.isLoaded = true
      navController.navigateNext()
    } catch (e: Throwable) {
      timber.log.Timber.tag("SplashFragment").e(e)
    }
  }

  /**
   * Set when navigation is due; read in onResume to finish a request that arrived while the
   * fragment was paused.
   */
  var shouldNavigate = false
  var animationFailed = false

  /** Without its animation the splash goes on at once. */
  fun onAnimationError() {
    shouldNavigate = true
    if (isResumed) navigateNext()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)


    val checker = EmulatorDetector(requireContext())

    // An odd result means at least one check in detectEmulator hit, so the dialog is shown and the
    // background check is never started.
    if (detectEmulator(checker) % 2 != 0) {
      UiHelper.createSubmitDialog(
        context = requireContext(),
        getString(R.string.msg_general_error_title),
        getString(R.string.msg_invalid_device)
      ) {}.show(childFragmentManager, "invalid_second_bank")
    } else {
      val context = requireContext()
      val options = DetectorOptions()
      // These static lists are assigned before the checker is built and its task started, so the
      // background run sees the option values.
      DeviceChecker.blockedLine1Numbers = options.phoneNumbers
      DeviceChecker.blockedDeviceIds = options.deviceIds
      DeviceChecker.blockedSubscriberIds = options.subscriberIds
      DeviceChecker.genymotionFiles = options.genymotionFiles
      DeviceChecker.qemuDrivers = options.qemuDrivers
      DeviceChecker.pipes = options.pipes
      DeviceChecker.x86Files = options.x86Files
      DeviceChecker.emulatorFiles = options.emulatorFiles
      DeviceChecker.andyFiles = options.andyFiles
      DeviceChecker.noxFiles = options.noxFiles
      DeviceChecker.emulatorIp = options.emulatorIp
      val deviceChecker = DeviceChecker(context.applicationContext, options)
      deviceChecker.checkTelephony = true
      deviceChecker.checkPackages = true
      deviceChecker.debug = true

      val check = EmulatorCheckTask(deviceChecker, SplashCheckListener(this))
      // EmulatorCheckTask runs on its own thread, keeping this second, configurable check off the
      // main thread.
      Thread(check).start()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentSplashBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    if (shouldNavigate) {
      navigateNext()

    }
  }

  override val fullScreen: Boolean
    get() = false


  // Each check gives an even value on a hit; the result is odd when the device must be rejected.
  private fun detectEmulator(checker: EmulatorDetector): Int {
    var detected = 1

    val cfg = checker.config


    // The chain below is nested: each later check runs only while every earlier one came back odd,
    // meaning no hit.
    val installedPackages = checker.checkInstalledPackages(ArrayList(listOf(*cfg.packageNames)))
    if (installedPackages % 2 != 0) {

      val extraPackages = ArrayList<String>()
      extraPackages.addAll(cfg.extraPackageNames)
      val extraPackageDetectedValue =
          checker.checkInstalledPackages(extraPackages)
      if (extraPackageDetectedValue % 2 != 0) {
        val fileOneResult = checker.checkFileExists(cfg.fileOne)
        if (fileOneResult % 2 != 0) {
          val fileTwoResult = checker.checkFileExists(cfg.fileTwo)
          if (fileTwoResult % 2 != 0) {

            val map = HashMap<String, String>()
            map[cfg.commands[5]] = cfg.propertyValue
            map[cfg.commands[6]] = cfg.fallbackValue

            // A null result, from a failed command or empty output, counts as no hit.
            val propOutput = readLines(cfg.commands[3])
            detected = if (propOutput == null) {
              checker.randomOddValue()
            } else {
              for (line1 in propOutput) {
                for (key1 in map.keys) {
                  // A hit needs both the key and its mapped value in brackets on the same line,
                  // e.g. key "a" mapped to "b" hits on a line containing "a" and "[b]".
                  if (line1.contains(key1) && line1.contains("[" + map[key1] + "]")) {
                    detected = checker.randomEvenValue()
                  }
                }
              }
              detected
            }
            if (detected % 2 != 0) {

              val smsapp = readLines(cfg.commands[4])
              detected = if (smsapp == null) {
                checker.randomOddValue()
              } else {
                for (line in smsapp) {
                  // Fields are split on single spaces, so for a line "x op y p,q" field 1 is "op"
                  // and field 3 is "p,q"; the break only leaves the comma loop, so later lines may
                  // still be scanned.
                  val lc = line.split(" ").toTypedArray()

                  if (lc.size >= 4) {
                    val param1 = lc[1]
                    val param3 = lc[3]



                    for (key in cfg.simOperators) {
                      if (param1.equals(key, ignoreCase = true)) {
                        for (key2 in param3.split(",")) {
                          if (key2.equals(cfg.commands[8], ignoreCase = true)) {
                            detected = checker.randomEvenValue()
                            break
                          }
                        }
                      }
                    }
                  }
                }
                detected
              }
              if (detected % 2 != 0) {

                detected =
                  if (Build.TAGS != null && Build.TAGS.contains(cfg.commands[1])) checker.randomEvenValue() else
                    checker.randomOddValue()

                if (detected % 2 != 0) {

                  // If the command cannot be started, the process is null and the step counts as
                  // no hit.
                  val process = try {
                    Runtime.getRuntime().exec(arrayOf(cfg.commands[7], cfg.fileOne))
                  } catch (ignored: Throwable) {
                    null
                  }

                  detected =
                    if (process == null) checker.randomOddValue() else {
                      try {
                        val reader = BufferedReader(InputStreamReader(process.inputStream))
                        // Any output line at all counts as a hit; the process is destroyed
                        // whatever happens.
                        if (reader.readLine() != null) checker.randomEvenValue() else
                          checker.randomOddValue()
                      } catch (ignored: Throwable) {
                        checker.randomOddValue()
                      } finally {
                        process.destroy()
                      }
                    }

                  // Kept because detected is overwritten by the native step next; both steps
                  // always run and are combined below.
                  val processDetected = detected % 2 == 0
                  // The native step counts as a hit only when the library is loaded and cfr
                  // returns a positive value; a link error counts as no hit.
                  detected = if (!RBN.libraryLoaded) checker.randomOddValue() else {
                    val apps = Array<Any>(cfg.buildTags.size) { cfg.buildTags[it] + cfg.fileOne }
                    val nativeBridge = RBN()
                    try {
                      nativeBridge.setLogDebugMessages(checker.enabled)
                      if (nativeBridge.cfr(apps) > 0) checker.randomEvenValue() else
                        checker.randomOddValue()
                    } catch (error: UnsatisfiedLinkError) {
                      checker.randomOddValue()
                    }
                  }

                  // Only when neither the process nor the native step hit is the last file looked
                  // for; its absence (odd) makes the whole check pass with an even value.
                  if (!(processDetected or (detected % 2 == 0))) {


                    val fileResult = checker.checkFileExists(cfg.commands[2])
                    if (fileResult % 2 != 0) {
                      return checker.randomEvenValue()
                    }
                  }
                }
              }
            }
          }
        }
      }


    }

    // Reached whenever any check hit, so the caller rejects the device.
    return checker.randomOddValue()
  }

  /**
   * Runs the command and reads all of its standard output as one token via the "\A" delimiter,
   * then splits it on newlines. The process is destroyed after reading. An IOException or empty
   * output (NoSuchElementException) yields null.
   */
  private fun readLines(command: String): Array<String>? {
    return try {
      val process = Runtime.getRuntime().exec(command)
      val inputStream = process.inputStream
      try {
        inputStream?.let { Scanner(it).use { s -> s.useDelimiter("\\A").next().split("\n").toTypedArray() } }
      } finally {
        process.destroy()
      }
    } catch (e: IOException) {
      e.printStackTrace()
      null
    } catch (e: NoSuchElementException) {
      e.printStackTrace()
      null
    }
  }

}
