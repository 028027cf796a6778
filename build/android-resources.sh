#!/usr/bin/env bash
# Android resources without the Android SDK (run by Maven in generate-sources; needs Debian's aapt2 and
# android-framework-res): AAR classes onto the class path, AAR res + src/main/res -> aapt2 -> R classes,
# target/resources.ap_ and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aapt $T/classes $T/test-classes/com/android/tools $T/generated-sources/aapt

# 1. pin the ids that the R.java files in src/main/java hold
java build/PublicXml.java src/main/java src/main/res $T/aapt/app-symbols.txt

# 2. unpack each AAR (once per AAR file): classes into target/classes (test AARs: target/test-classes)
unz() { unzip -qo "$@" 2>/dev/null || [ $? -eq 11 ]; }   # 11: a named entry is absent
for scope in main test; do
  classes=$T/classes; [ $scope = test ] && classes=$T/test-classes
  for aar in $T/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$T/aar/$name
    [ "$d/.done" -nt "$aar" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unz "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unz "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d $classes
    done
    echo "$scope" > "$d/.scope"; touch "$d/.done"
  done
done

# 3. compile the resources: libraries (fixed for Android 10's aapt2 and the API-29 framework), then the app
if [ ! -s $T/aapt/framework-attrs.txt ]; then
  aapt2 dump resources $FW 2>/dev/null | sed -n 's/^ *resource 0x[0-9a-f]* attr\/\([A-Za-z0-9_]*\).*/\1/p' > $T/aapt/framework-attrs.txt
fi
libs=(); pkgs=()
for d in $T/aar/*/; do
  name=$(basename "$d")
  [ "$(cat "$d/.scope")" = main ] || continue
  if [ -d "$d/res" ]; then
    if [ ! -e "$d/.compiled" ]; then
      java build/FixAarRes.java $T/aapt/framework-attrs.txt "$d/res"
      aapt2 compile --dir "$d/res" -o $T/aapt/$name.flata
      touch "$d/.compiled"
    fi
    libs+=(-R $T/aapt/$name.flata)
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg=$d/R.txt")
  fi
done
app=()
if [ -d src/main/res ]; then
  rm -f $T/aapt/app.flata
  aapt2 compile --dir src/main/res -o $T/aapt/app.flata
  app=(-R $T/aapt/app.flata)
fi
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)

# 4. link: libraries first, the app last (with -R the last one wins)
rm -rf $T/generated-sources/aapt/*
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml "${libs[@]}" "${app[@]}" "${assets[@]}" \
  --auto-add-overlay --java $T/generated-sources/aapt --output-text-symbols $T/aapt/R.txt -o $T/resources.ap_

# 5. R classes of the libraries and of the app's other R packages (no R.java of their own in src/main/java)
java build/LibraryR.java $T/aapt/R.txt $T/generated-sources/aapt "${pkgs[@]}" \
  me.libbase=$T/aapt/app-symbols.txt cn.bmob.duopan=$T/aapt/app-symbols.txt

# 6. Robolectric's view of the app
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
EOF
