#!/bin/sh
# Unpacks every AAR beside itself and makes R.java and resources.ap_ with Debian's aapt from the
# app's res and the res of the main AARs (AARs ship no R classes of their own).
# Arguments: the project folder, the build folder, the jar tool.
set -e
base=$1; target=$2; jar=$3
res=""; packages=""
for aar in $(find "$target/aar" -name '*.aar'); do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && "$jar" xf "$aar")
    case $aar in "$target/aar/main/"*)
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res="$res -S $dir/res"
            packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
        fi;;
    esac
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
    --extra-packages "${packages#:}" -J "$target/generated-sources/r" -F "$target/resources.ap_"
