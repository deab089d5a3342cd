#!/usr/bin/env bash
# Builds the resource package and R with Debian's aapt: the app's res/ first, then each
# library's res/ as an overlay; writes R for the app and for every library package. Unpacks
# the classes of each AAR (and its libs/*.jar) into target/classes, and points Robolectric at
# what aapt built (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/res-lib"
aapt dump resources "$FRAMEWORK" | sed -n 's|.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z_]*\):.*|\1|p' > "$T/framework-attrs.txt"
: > "$T/dropped-styleables.txt"
res=() pkgs=()
for a in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$a" .aar)/"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || [ $? -eq 11 ]
  fi
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d "$T/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "${d}res" ]; then
    # The framework here is API 29: entries naming newer platform attributes are left out.
    lib="$T/res-lib/$(basename "$d")"
    rm -rf "$lib"; cp -r "${d}res" "$lib"
    python3 build/filter-res.py "$lib" "$T/framework-attrs.txt" "$T/dropped-styleables.txt"
    res+=(-S "$lib")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/app.ap_"
python3 build/patch-r.py "$T/generated-sources/r" "$T/dropped-styleables.txt" \
  "$(find ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2 -name '*.jar' | head -1)"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=id.beltalia.kasirini
PROPS
