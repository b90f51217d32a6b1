#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar-files (TARGET: the build directory, argument 1,
# default target), puts their classes into TARGET/classes,
# and has Debian's aapt compile the app's res/ with the libraries' res/: R.java for the app and for
# every library package (TARGET/generated-sources/r) and the resource APK Robolectric loads.
set -euo pipefail
t=$(realpath "${1:-target}")
cd "$(dirname "$0")/.."
rm -rf "$t/aar" && mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
pkgs=(com.module.appcommonsmodule)
res=()
for f in "$t"/aar-files/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" '*.class' 'META-INF/*.kotlin_module' -x 'META-INF/versions/*' -d "$t/classes" 2>/dev/null || true
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  if [ -d "$d/res" ]; then
    # aapt does not take <id name="..."/> in values
    sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml 2>/dev/null || true
    res+=(-S "$d/res")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -J "$t/generated-sources/r" -F "$t/resources.ap_"
