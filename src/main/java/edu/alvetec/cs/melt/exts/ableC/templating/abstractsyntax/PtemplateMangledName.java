/*
 * Computes a mangled name string for a template. It wraps its two arguments, a name and a
 * template-argument tree, in a function node and decorates that node. It then joins "_template_",
 * the name, "_" and the argument tree's synthesized mangledName attribute. The static tables
 * describe this node to the runtime: local-attribute arrays are sized by a count from Init, and
 * inherited-attribute slots exist only for the params child. Children may be held unevaluated
 * until a getter or decoration demands them, and a Factory exposes the same call through an
 * array-based interface.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

public final class PtemplateMangledName extends FunctionNode {
    
    public PtemplateMangledName(final Object c_n, final Object c_params) {
        super();
        this.child_n = c_n;
        this.child_params = c_params;
    }
    
    @SuppressWarnings("unchecked")
    public final StringCatter getChild_n() {
        // Forces the stored child through Util.demand and writes the result back, so the field
        // then holds the resolved StringCatter and later calls reuse it; a value of another type
        // fails the cast here.
        StringCatter undecorated = (StringCatter) Util.demand(this.child_n);
        this.child_n = undecorated;
        return undecorated;
    }
    
    private Object child_n;
    /**
     * Child index of n; invoke reads the name with childAsIs at this index, matching case 0 in
     * getChild.
     */
    public static final int i_n = 0;
    
    @SuppressWarnings("unchecked")
    public final NTemplateArgs getChild_params() {
        // Same force-and-store pattern as getChild_n, cast to the template-argument node type.
        NTemplateArgs undecorated = (NTemplateArgs) Util.demand(this.child_params);
        this.child_params = undecorated;
        return undecorated;
    }
    
    private Object child_params;
    /**
     * Child index of params; invoke decorates the child at this index to read its mangledName
     * attribute.
     */
    public static final int i_params = 1;
    
    public final int getNumberOfChildren() {
        return 2;
    }
    
    public Object getChild(final int index) {
        switch (index) {
            case 0 : return this.getChild_n();
            case 1 : return this.getChild_params();
            // Indexes other than 0 and 1 yield null rather than throwing.
            default : return null;
        }
        
    }
    
    public Object getChildLazy(final int index) {
        switch (index) {
            // Returns the raw field, which may still be unevaluated, unlike getChild, which forces
            // and caches it.
            case 0 : return this.child_n;
            case 1 : return this.child_params;
            default : return null;
        }
        
    }
    
    public Lazy getChildDecSite(final int index) {
        switch (index) {
            // No child has a decoration site, so every index gives null.
            default : return null;
        }
        
    }
    
    public Lazy[] getLocalInheritedAttributes(final int attr) {
        // Reads static tables shared by all instances; an attr outside 0 to num_local_attrs - 1
        // throws ArrayIndexOutOfBoundsException.
        return PtemplateMangledName.localInheritedAttributes[attr];
    }
    
    public Lazy[] getChildInheritedAttributes(final int attr) {
        return PtemplateMangledName.childInheritedAttributes[attr];
    }
    
    public Lazy getLocal(final int attr) {
        return PtemplateMangledName.localAttributes[attr];
    }
    
    public Lazy getLocalDecSite(final int attr) {
        return PtemplateMangledName.localDecSites[attr];
    }
    
    public final int getNumberOfLocalAttrs() {
        return PtemplateMangledName.num_local_attrs;
    }
    
    public final String getNameOfLocalAttr(final int attr) {
        return PtemplateMangledName.occurs_local[attr];
    }
    
    /**
     * Sizes every local-attribute table below.
     */
    public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateMangledName;
    
    public final static String[] occurs_local = new String[PtemplateMangledName.num_local_attrs];
    
    /**
     * One entry per child: index 0, the string name, stays null, and index 1 gets its slot array
     * in the static block.
     */
    public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
    
    public final static Lazy[] localAttributes = new Lazy[PtemplateMangledName.num_local_attrs];
    
    public final static Lazy[] localDecSites = new Lazy[PtemplateMangledName.num_local_attrs];
    
    public final static Lazy[][] localInheritedAttributes = new Lazy[PtemplateMangledName.num_local_attrs][];
    
    public final static int[] childInhContextTypeVars = {-1, -1};
    
    public final static int[] localInhContextTypeVars = new int[PtemplateMangledName.num_local_attrs];
    
    static {
        // Slots for the inherited attributes the TemplateArgs child can receive when this node is
        // decorated.
        PtemplateMangledName.childInheritedAttributes[1] = new Lazy[NTemplateArgs.num_inh_attrs];
    }
    
    public String getName() {
        return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateMangledName";
    }
    
    public final static StringCatter invoke(final OriginContext originCtx, final Object c_n, final Object c_params) {
        
        try {
            final FunctionNode tmp_c95N = new PtemplateMangledName(c_n, c_params);
            // Decorating gives a decorated view of the params child, whose synthesized attributes
            // can then be read.
            final DecoratedNode result = tmp_c95N.decorate(originCtx);
            // Example: n "foo" and a params tree whose mangledName is "int" give "_template_" +
            // "foo" + "_" + "int" = "_template_foo_int"; n is taken as-is and only params is
            // decorated.
            return new StringCatter(new StringCatter("_template_"), new StringCatter((StringCatter) result.childAsIs(PtemplateMangledName.i_n), new StringCatter(new StringCatter("_"), (StringCatter) result.childDecorated(PtemplateMangledName.i_params).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs))));
        } catch (final Throwable t) {
            // Any Throwable, including a cast failure from the synthesized value, is rethrown as a
            // TraceException that names this function and keeps the cause.
            throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateMangledName", t);
        }
        
    }
    
    public static final NodeFactory<StringCatter> factory = new PtemplateMangledName.Factory();
    
    public static final class Factory extends NodeFactory<StringCatter> {
        
        public Factory() {
            super();
        }
        
        public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Takes the first two array entries as n and params; annotations are ignored, and an
            // array shorter than two throws.
            return PtemplateMangledName.invoke(originCtx, children[0], children[1]);
        }
        
        public final AppTypeRep getType() {
            // Declared type: a two-parameter function type applied in turn to String, TemplateArgs
            // and String.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs")), new BaseTypeRep("String"));
        }
        
        public final String toString() {
            return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateMangledName";
        }
        
    }
    
}
