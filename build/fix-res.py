#!/usr/bin/env python3
"""Copies the AARs' res/ folders into a form that Debian's aapt (v1, API 29 framework) accepts.

Usage: fix-res.py AAR_DIR OUT_DIR APP_RES IDS_OUT
Drops folders qualified -v30 and up, writes <id name=..> as <item type="id">, removes format= on
android: attrs, inlines <macro>, writes percent dimens as floats, deletes android:lStar, and pre-declares
every id that any layout or menu names (IDS_OUT), since aapt v1 rejects an @id used before its @+id.
"""
import os, re, shutil, sys

aar_dir, out_dir, app_res, ids_out = sys.argv[1:5]
ids = set()
ID_RE = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 30


macros = {}
for root, _, files in os.walk(aar_dir):
    for name in files:
        if name.endswith('.xml') and os.path.basename(root).startswith('values'):
            with open(os.path.join(root, name), encoding='utf-8') as f:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))


def inline_macros(text):
    return re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)].strip(), text)


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'\s*<item[^>]*name="android:lStar"[^>]*>[^<]*</item>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<dimen (name="[^"]+")>([-0-9.]+%)</dimen>', r'<item \1 type="dimen">\2</item>', text)
    text = re.sub(r'(<item name="[^"]+" type="dimen")>(-?[0-9.]+)%</item>',
                  lambda m: '%s format="float">%s</item>' % (m.group(1), float(m.group(2)) / 100), text)
    return text


def copy_res(src, dst, fix):
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            target = os.path.join(dst or "", folder, name)
            if name.endswith('.xml'):
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                ids.update(ID_RE.findall(text))
                if fix:
                    text = inline_macros(text)
                    if folder.startswith('values'):
                        text = fix_values(text)
                    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'w', encoding='utf-8') as f:
                        f.write(text)
            elif fix:
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copyfile(path, target)


shutil.rmtree(out_dir, ignore_errors=True)
for lib in sorted(os.listdir(aar_dir)):
    res = os.path.join(aar_dir, lib, 'res')
    if os.path.isdir(res) and any(os.scandir(res)):
        copy_res(res, os.path.join(out_dir, lib), True)
copy_res(app_res, None, False)
os.makedirs(os.path.dirname(ids_out), exist_ok=True)
with open(ids_out, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(ids):
        f.write('    <item type="id" name="%s"/>\n' % name)
    f.write('</resources>\n')
