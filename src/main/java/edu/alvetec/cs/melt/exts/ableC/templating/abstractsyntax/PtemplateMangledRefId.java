/*
 * Builds a qualified reference id for a template by putting
 * "edu:alvetec:cs:melt:exts:ableC:templating:" in front of the string returned by
 * PtemplateMangledName.invoke. It decorates its own node with the name and argument-tree children.
 * It then hands both children on through lazy accessors, so the mangling itself happens in
 * PtemplateMangledName. The static tables follow the same layout as that class, with their own
 * local-attribute count from Init, and a Factory offers the call through an array-based interface.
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
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

public final class PtemplateMangledRefId extends FunctionNode {
    
    public PtemplateMangledRefId(final Object c_n, final Object c_params) {
        super();
        this.child_n = c_n;
        this.child_params = c_params;
    }
    
    @SuppressWarnings("unchecked")
    public final StringCatter getChild_n() {
        // Resolves the child with Util.demand and stores it back, so the field is forced at most
        // once per node; a non-StringCatter value fails the cast.
        StringCatter undecorated = (StringCatter) Util.demand(this.child_n);
        this.child_n = undecorated;
        return undecorated;
    }
    
    private Object child_n;
    /**
     * Child index of n, passed on lazily to PtemplateMangledName by invoke.
     */
    public static final int i_n = 0;
    
    @SuppressWarnings("unchecked")
    public final NTemplateArgs getChild_params() {
        // Same force-and-store pattern, cast to the template-argument node type.
        NTemplateArgs undecorated = (NTemplateArgs) Util.demand(this.child_params);
        this.child_params = undecorated;
        return undecorated;
    }
    
    private Object child_params;
    /**
     * Child index of params, read from the decorated node and undecorated before being passed on.
     */
    public static final int i_params = 1;
    
    public final int getNumberOfChildren() {
        return 2;
    }
    
    public Object getChild(final int index) {
        switch (index) {
            case 0 : return this.getChild_n();
            case 1 : return this.getChild_params();
            // Indexes outside 0 and 1 give null.
            default : return null;
        }
        
    }
    
    public Object getChildLazy(final int index) {
        switch (index) {
            // Returns the field without forcing it, so a pending child stays pending.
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
        // Static lookup shared by every instance; an out-of-range attr throws
        // ArrayIndexOutOfBoundsException.
        return PtemplateMangledRefId.localInheritedAttributes[attr];
    }
    
    public Lazy[] getChildInheritedAttributes(final int attr) {
        return PtemplateMangledRefId.childInheritedAttributes[attr];
    }
    
    public Lazy getLocal(final int attr) {
        return PtemplateMangledRefId.localAttributes[attr];
    }
    
    public Lazy getLocalDecSite(final int attr) {
        return PtemplateMangledRefId.localDecSites[attr];
    }
    
    public final int getNumberOfLocalAttrs() {
        return PtemplateMangledRefId.num_local_attrs;
    }
    
    public final String getNameOfLocalAttr(final int attr) {
        return PtemplateMangledRefId.occurs_local[attr];
    }
    
    /**
     * Count used to size each local-attribute table below.
     */
    public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateMangledRefId;
    
    public final static String[] occurs_local = new String[PtemplateMangledRefId.num_local_attrs];
    
    /**
     * Only index 1, the params child, receives a slot array; index 0 stays null.
     */
    public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
    
    public final static Lazy[] localAttributes = new Lazy[PtemplateMangledRefId.num_local_attrs];
    
    public final static Lazy[] localDecSites = new Lazy[PtemplateMangledRefId.num_local_attrs];
    
    public final static Lazy[][] localInheritedAttributes = new Lazy[PtemplateMangledRefId.num_local_attrs][];
    
    public final static int[] childInhContextTypeVars = {-1, -1};
    
    public final static int[] localInhContextTypeVars = new int[PtemplateMangledRefId.num_local_attrs];
    
    static {
        // Sized by the number of inherited attributes a TemplateArgs node takes.
        PtemplateMangledRefId.childInheritedAttributes[1] = new Lazy[NTemplateArgs.num_inh_attrs];
    }
    
    public String getName() {
        return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateMangledRefId";
    }
    
    public final static StringCatter invoke(final OriginContext originCtx, final Object c_n, final Object c_params) {
        
        try {
            final FunctionNode tmp_c96N = new PtemplateMangledRefId(c_n, c_params);
            final DecoratedNode result = tmp_c96N.decorate(originCtx);
            // Example: n "foo" and params with mangledName "int" give
            // "edu:alvetec:cs:melt:exts:ableC:templating:" + "_template_foo_int". The params child
            // goes through Thunk.transformUndecorate, so PtemplateMangledName decorates its own
            // copy rather than reusing this node's decorated child.
            return new StringCatter(new StringCatter("edu:umn:cs:melt:exts:ableC:templating:"), PtemplateMangledName.invoke(originCtx, result.childAsIsLazy(PtemplateMangledRefId.i_n), Thunk.transformUndecorate(result.childDecoratedLazy(PtemplateMangledRefId.i_params))));
        } catch (final Throwable t) {
            // A failure inside the nested invoke arrives already wrapped in a TraceException and
            // is wrapped again here, so the trace names both functions.
            throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateMangledRefId", t);
        }
        
    }
    
    public static final NodeFactory<StringCatter> factory = new PtemplateMangledRefId.Factory();
    
    public static final class Factory extends NodeFactory<StringCatter> {
        
        public Factory() {
            super();
        }
        
        public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Maps the first two array entries to n and params and ignores annotations; fewer than
            // two entries throws.
            return PtemplateMangledRefId.invoke(originCtx, children[0], children[1]);
        }
        
        public final AppTypeRep getType() {
            // Declared type matches PtemplateMangledName: a two-parameter function type applied to
            // String, TemplateArgs and String.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs")), new BaseTypeRep("String"));
        }
        
        public final String toString() {
            return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateMangledRefId";
        }
        
    }
    
}
