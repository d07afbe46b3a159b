#!/usr/bin/env bash
# Runs Debian's aapt over the app's res/ and the libraries' res/ (see build/fix-res.py): writes
# R.java for the app and the other R packages its code imports, a small R per library package
# (nested classes extending the app's), the resource APK and the test_config.properties through
# which Robolectric finds them.
# Usage: aapt.sh PROJECT_ROOT APP_TARGET_DIR LIBRARIES_TARGET_DIR
set -euo pipefail
root=$1 target=$2 libs=$3
pkg=com.weltano.keyboard
extra=hindi.chat.keyboard:com.spanishtext.chattranslator.typing.spanishkeyboard.languages
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes/com/android/tools"

python3 "$root/build/fix-res.py" "$libs/aar" "$target/libres" "$root/src/main/res" "$target/idsres/values/ids.xml"
args=(-S "$root/src/main/res" -S "$target/idsres")
for dir in "$target"/libres/*; do args+=(-S "$dir"); done

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# Library classes extend the app's R classes: they must not be final. lStar is not in API 29's
# framework, so ColorStateListItem_android_lStar points at the library's own lStar entry.
app_r="$gen/${pkg//.//}/R.java"
sed -i 's/public static final class/public static class/' "$app_r"
lstar=$(grep -o 'ColorStateListItem_lStar = [0-9]*' "$app_r" | head -1 | awk '{print $3}' || true)
if [ -n "$lstar" ]; then
  sed -i "s/\(public static final int ColorStateListItem_lStar = $lstar;\)/\1\n        public static final int ColorStateListItem_android_lStar = $lstar;/" "$app_r"
fi

for dir in "$libs"/aar/*; do
  [ -s "$dir/R.txt" ] || continue
  lib=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  out="$gen/${lib//.//}/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  {
    echo "package $lib;"
    echo "public final class R {"
    for type in $(awk '{print $2}' "$dir/R.txt" | sort -u); do
      grep -q "public static class $type {" "$app_r" || continue
      echo "  public static class $type extends $pkg.R.$type {}"
    done
    echo "}"
  } > "$out"
done

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
