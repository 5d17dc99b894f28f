/*
 * Represents a Silver expression that quotes one ableC BaseTypeExpr child and carries a location
 * annotation. Its meaning comes by forwarding: the child is reflected into an AST value, and that
 * value is translated into a Silver expression at this node's location. Attribute equations live
 * in static tables shared by every instance; the static block and
 * initProductionAttributeDefinitions fill them in. The nested Prodleton and Factory build
 * instances from reflected ASTs or from raw child and annotation arrays, in the same order the
 * constructors expect.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pexplode;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnew;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.reflect.util.Preflect;

public final class PquoteBaseTypeExpr extends NExpr {
	
	
	/**
	 * Index of the only child, used by the child accessors and attribute tables below.
	 */
	public static final int i_ast = 0;
	/**
	 * Holds either an unevaluated thunk or the already-forced child; getChild_ast overwrites it
	 * with the forced value so later calls skip the demand.
	 */
	private Object child_ast;
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr getChild_ast() {
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr undecorated = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr) Util.demand(child_ast);
		child_ast = undecorated;
		return undecorated;
	}
	
	
	/**
	 * The location annotation goes to the superclass; the child is stored as given, without
	 * forcing it.
	 */
	public PquoteBaseTypeExpr(final NOriginInfo _origin, final boolean _uniqueInvocationFlag, Object c_ast, Object a_silver_core_location) {
		super(_uniqueInvocationFlag, a_silver_core_location);
		
		
		
		child_ast = c_ast;
		
		
	}
	
	public PquoteBaseTypeExpr(final NOriginInfo _origin, Object c_ast, Object a_silver_core_location) {
		this(_origin, false, c_ast, a_silver_core_location);
	}
	
	public PquoteBaseTypeExpr(final boolean _uniqueInvocationFlag, Object c_ast, Object a_silver_core_location) {
		this(null, _uniqueInvocationFlag, c_ast, a_silver_core_location);
	}
	
	public PquoteBaseTypeExpr(Object c_ast, Object a_silver_core_location) {
		this(null, c_ast, a_silver_core_location);
	}
	
	
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"};
	
	
	/**
	 * These tables are static and shared by every instance, sized from counts kept in Init, so
	 * per-node state lives in the decorated node and not here.
	 */
	public static final String[] occurs_local = new String[Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteBaseTypeExpr];
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteBaseTypeExpr;
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Gives the single child a slot for each inherited attribute of BaseTypeExpr, so equations
		// can be registered per attribute index.
		childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.num_inh_attrs];
	}
	
	
	
	// accessors
	
	@Override
	public Object getChild(final int index) {
		// Index 0 forces the child through getChild_ast; any other index yields null, since there
		// is exactly one child.
		switch(index) {
			case 0: return getChild_ast();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored value as is, which may still be an unevaluated
		// thunk.
		switch(index) {
			case 0: return child_ast;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds an undecorated copy from the child's undecorated value and this node's own location
	 * annotation.
	 */
	public Node evalUndecorate(DecoratedNode dn) {
		return new PquoteBaseTypeExpr(dn.childUndecoratedLazy(0), anno_silver_core_location );
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Forwards to translate(location, reflect(new(child))): the location is read from the term
	 * that was decorated, and the child is undecorated with new before reflection. Both arguments
	 * are thunks, so neither is computed until translate demands it.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
    return Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
    	public final Object eval() {
	return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
}

    }
    
    
    
    ), new Thunk(new Thunk.Evaluable() {
    	public final Object eval() {
	return Preflect.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
    	public final Object eval() {
	return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));
}

    }
    
    
    
    ));
}

    }
    
    
    
    ));
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(int key) {
	  return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExpr";
	}
	
	/**
	 * Runtime type information for this production, used for reflection and for rebuilding nodes
	 * from ASTs.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PquoteBaseTypeExpr> {
		
		
		public final String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExpr"; }
		
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		
		public final String getTypeUnparse() { return "top::Expr ::= ast::ableC:BaseTypeExpr "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 1; }
		
		
		public final String[] getOccursInh() { return occurs_inh; }

		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
		
		@Override
		public final PquoteBaseTypeExpr constructDirect(Object[] children, Object[] annotations) {
			// The index is reset to zero because children and annotations come in separate arrays,
			// each read from its start.
			int i = 0;
			Object c_ast = children[i++];
			i = 0;
			Object a_silver_core_location = annotations[i++];
			
			PquoteBaseTypeExpr t = new PquoteBaseTypeExpr(c_ast, a_silver_core_location);
			return t;
		}
		
		@Override
		public final PquoteBaseTypeExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Annotation names and values are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			
			Object c_ast = null;
			Object a_silver_core_location = null;
			
			// Fails unless the requested result type unifies with Expr, the only type this
			// production builds.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExpr AST.");
			// Exactly one child AST is accepted; the message reports the count actually received.
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			// The annotation names must be exactly location, in that order; an empty or extra list
			// is rejected.
			if(!Arrays.equals(annotationNames, new String[] { "silver:core:location" }))
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExpr expected " + Util.namesToString(new String[] { "silver:core:location" }, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			try {
			// Reifies the child as a BaseTypeExpr; a failure is rewrapped to name this production,
			// the child ast, and its position 0 of 1.
			c_ast = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[0]);
			} catch(SilverException s) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExpr", "ast", 1, 0, s);
			}
			try {
			// The location value is reified from the first annotation AST, which the name check
			// above guarantees is location.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException s) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExpr", "silver:core:location", s);
			}
			
			
			PquoteBaseTypeExpr result = new PquoteBaseTypeExpr(c_ast, a_silver_core_location);
			return result;
		}
		
		
	}
	
	@Override
	public final RTTIManager.Prodleton<PquoteBaseTypeExpr> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PquoteBaseTypeExpr> prodleton = new PquoteBaseTypeExpr.Prodleton();
	
	/**
	 * Builds nodes from positional arrays: children[0] is the quoted BaseTypeExpr and
	 * annotations[0] is the location.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PquoteBaseTypeExpr(children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a function of one BaseTypeExpr argument plus a named
			// location annotation, returning Expr.
			return (AppTypeRep)Util.uncheckedCast(new AppTypeRep(new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(1, new String[]{"location"}),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")),
				new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("silver:compiler:definition:core:Expr")
			));
		}
		
		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExpr"; }
	}
	public final static NodeFactory<NExpr> factory = new PquoteBaseTypeExpr.Factory();
	
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
	
	
	
	
	
	
	
	
	
	static void initProductionAttributeDefinitions() {
		// Defines unparse as ableC_BaseTypeExpr { followed by the child's pretty-print at width 80
		// and a closing brace. The printed text is split on newlines and the pieces concatenated,
		// so the child ends up on one line; for example, a child printing as the two lines a and b
		// unparses to ableC_BaseTypeExpr {ab}.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("ableC_BaseTypeExpr {"), new StringCatter(((NodeFactory<StringCatter>)Util.uncheckedCast(((Isilver_core_Monoid_String)(new Isilver_core_Monoid_String())).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return ((NodeFactory<StringCatter>)Util.uncheckedCast(((Isilver_langutil_pp_Show_silver_langutil_pp_Document)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document())).getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] { 80, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr) }, null);
			}

			}

			));
			}

			}

			) }, null), new StringCatter("}")));
			}
			
		};

	}
}
