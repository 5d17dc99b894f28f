package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Top-level class for the production {@code edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName}.
 */
public final class PtypeTemplateArgName extends NTemplateArgName {

	/** Index of child 'ty'. */
	public static final int i_ty = 0;
	/** Type names of the children of this production. Required for reflection. */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName",
	};

	/** Number of attributes defined locally for this production. */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_typeTemplateArgName;

	/** Names of attributes defined locally for this production. */
	public static final String[] occurs_local = new String[num_local_attrs];

	/** Production-wide initialization list of synthesized attributes. */
	public static final Lazy[]                  synthesizedAttributes             = new Lazy[NTemplateArgName.num_syn_attrs];
	/** Production-wide initialization lists for inherited attributes to children. */
	public static final Lazy                    childInheritedAttributes[][]      = new Lazy[1][];
	/** Production-wide initialization list of locally-defined attributes. */
	public static final Lazy                    localAttributes[]                 = new Lazy[num_local_attrs];
	/** Production-wide initialization list of locally-defined attributes' decoration sites. */
	public static final Lazy                    localDecSites[]                   = new Lazy[num_local_attrs];
	/** Production-wide initialization list of inherited attributes for locally-defined attributes. */
	public static final Lazy                    localInheritedAttributes[][]      = new Lazy[num_local_attrs][];
	/** Production-wide initialization list of inherited attributes for the forward. */
	public static final Lazy forwardInheritedAttributes[]                         = new Lazy[NTemplateArgName.num_inh_attrs];
	/** Per-local denotation of whether the local attribute is a forward. */
	public static final boolean                 localIsForward[]                  = new boolean[num_local_attrs];
	/** Per-child denotation of this child's context's TypeVar (if exists).  */
	public static final int childInhContextTypeVars[] = new int[] {-1};
	/** Per-child denotation of the local attr's context's TypeVar (if exists).  */
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	private Object                                 ty;

	static {
		// Sized by the child's nonterminal, because its inherited-attribute indices come from
		// TypeName, not TemplateArgName.
		childInheritedAttributes[i_ty] = new Lazy[NTypeName.num_inh_attrs];
	}

	/**
	 * Constructs a new node implementing this production.
	 * 
	 * @param origin Origin constructor information for this AST
	 * @param isUniqueInvocation whether this is a unique invocation
	 * @param ty the child 'ty', possibly unevaluated
	 */
	public PtypeTemplateArgName(final NOriginInfo origin, final boolean isUniqueInvocation, Object ty, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.ty = ty;
	}

	/**
	 * Constructs a new node implementing this production.
	 * 
	 * @param origin Origin constructor information for this AST
	 * @param ty the child 'ty', possibly unevaluated
	 */
	public PtypeTemplateArgName(final NOriginInfo origin, Object ty, final Object anno_silver_core_location) {
		this(origin, false, ty, anno_silver_core_location);
	}

	/**
	 * Constructs a new node implementing this production.
	 * 
	 * @param isUniqueInvocation whether this is a unique invocation
	 * @param ty the child 'ty', possibly unevaluated
	 */
	public PtypeTemplateArgName(final boolean isUniqueInvocation, Object ty, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, ty, anno_silver_core_location);
	}

	/**
	 * Constructs a new node implementing this production.
	 * 
	 * @param ty the child 'ty', possibly unevaluated
	 */
	public PtypeTemplateArgName(Object ty, final Object anno_silver_core_location) {
		this(null, ty, anno_silver_core_location);
	}

	/**
	 * @return The (correctly typed) value of the child 'ty', demanding and caching it.
	 */
	public final NTypeName getChild_ty() {
		// The child may be an unevaluated thunk; demanding it once and storing the result means
		// later calls skip evaluation.
		NTypeName result = (NTypeName) Util.demand(ty);
		ty = result;
		return result;
	}

	/**
	 * Child access by index (implements common.Node)
	 * 
	 * @param index index of the child to access
	 * @return values of the requested child.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_ty:
				return getChild_ty();
			default: return null;
		}
	}
	/**
	 * Value access by index (implements common.Node)
	 * 
	 * @param index index of the child to access
	 * @return The raw value of the requested child.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_ty:
				return ty;
			default: return null;
		}
	}
	/**
	 * Accesses a specified child decoration site by index. (implements common.Node)
	 * @param index 
	 * @return The requested decoration site, or null if it does not exist.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	/**
	 * @return Number of children this tree node has (implements common.Node)
	 */
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * @return Inherited attribute initializations for indexed child (implements common.Node)
	 */
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * Demands a synthesized attribute of this node. (implements common.Node)
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * This is used to initialize the inherited attributes for a locally-defined attribute of this node.
	 * 
	 * @param index index of the local attribute whose inherited attributes we want.
	 * @return Inherited attribute initializations for local attribute.
	 */
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	/**
	 * Demands a locally-defined attribute of this node. (implements common.Node)
	 */
	public Lazy getLocal(int index) {
		return localAttributes[index];
	}
	
	/**
	 * Demands a the decoration site of a local attr defined at this node. (implements common.Node)
	 */
	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}
	/**
	 * @return Whether the given local attribute is a forward (implements common.Node)
	 */
	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}
	/**
	 * @return Inherited attribute initializations for forward (implements common.Node)
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * @return Whether this node forwards (implements common.Node)
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * @return Evaluates and returns the forward tree this node produces. (implements common.Node)
	 */
	public Node evalForward(final DecoratedNode context) {
		// hasForward always returns false, so reaching here means the runtime asked a
		// non-forwarding production for its forward.
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName erroneously claimed to forward");
	}
	/**
	 * Creates un-decorated copy of this tree node (implements common.Node)
	 */
	public Node evalUndecorate(DecoratedNode context) {
		// The child is taken in undecorated, possibly lazy form so the copy does not keep this
		// node's decoration.
		return new PtypeTemplateArgName(context.childUndecoratedLazy(i_ty), this.anno_silver_core_location);
	}
	/**
	 * @return number of local attributes this node has.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * @return name of local attribute
	 */
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	/**
	 * @return name of production (implements common.Node)
	 */
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName");
	}

	static void initProductionAttributeDefinitions() {
		// Attribute definitions.
		
		if (null == synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
		}});
		
		if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
		}});
		
		if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
		}});
		
		
		// The pretty-print is taken unchanged from the type name child.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
		}};
		
		// argrep turns the name into a typeTemplateArg from the child's typerep, left lazy so the
		// type is resolved only when argrep is demanded.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argrep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new PtypeTemplateArg(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName));
		}};
		
		// Repeats the guard above; by now the slot is already filled, so this only ensures
		// addPiece has a target.
		if (null == synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			// The errors piece checks paramKind: Pnothing adds no error, Pjust means the parameter
			// this argument binds to is a value parameter, so a type argument is reported; any
			// other Maybe shape falls to the pattern-failure error.
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
			return (NMaybe) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}});
			return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:382:4\n")));
			}});
				return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
					final NMaybe scrutineeNode = (NMaybe) scrutineeIter;
					if(scrutineeNode instanceof Pjust) {
						// This thunk for the Pjust payload is never evaluated; the payload is not
						// needed to build the error.
						new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() { public final NTypeName eval() {
						return Util.<NTypeName>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
					}});
					return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					// Dead branch: this thunk is built but never evaluated, so matchFail is not
					// reached on the Pjust path.
					new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return (ConsCell) matchFail.eval();
					}});
					// The error is located at the term that was decorated, so it points at the
					// source location of this argument name rather than at the parameter.
					return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
				}}), new StringCatter("Template value parameter given type argument")), ConsCell.nil);
				}}).eval();
				}
					if(scrutineeNode instanceof Pnothing) {
						return ConsCell.nil;
					}else {
						return (ConsCell) matchFail.eval();
					}
				}}.eval(context, (NMaybe) matchExpr.eval());
			}}).eval();
		}}).eval();
		}});
		
		// The child type name always gets the initial control-statement context, since a template
		// argument never sits inside a loop or switch body.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Util.<Object>uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
		}}; 
		
		// argumentType passes to the child the undecorated type of the matching argument, so the
		// child can infer template arguments from it; it only makes sense when the inherited
		// argument is, or forwards to, a typeTemplateArg.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
			final Thunk<NTemplateArg> matchExpr = new Thunk(new Thunk.Evaluable<NTemplateArg>() { public final NTemplateArg eval() {
			return (NTemplateArg) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argument__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}});
			return (NType) new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
				final Thunk<NType> matchFail = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
				return (NType) new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
					new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
						return Util.<NType>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:389:4\n")));
					}});
					// Reached when no node in the forwarding chain is a typeTemplateArg; the inner
					// pattern-failure thunk is never evaluated, so this message is the one raised.
					return Util.<NType>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("argumentType demanded when argument is not a typeTemplateArg")));
				}}).eval();
			}});
				// Each forward is tried in turn, so an argument production that forwards to a
				// typeTemplateArg still matches.
				return new PatternLazy<DecoratedNode, NType>() { public final NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
					// Walk the forwarding chain until the pattern matches or no forward remains.
					while(true) {
						final DecoratedNode scrutinee = scrutineeIter;
						final Node scrutineeNode = scrutinee.getNode();
						if(scrutineeNode instanceof PtypeTemplateArg) {
							final Thunk<DecoratedNode> typeArgChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
							return scrutinee.childDecorated(0);
						}});
							return (NType) new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
							new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
								return (NType) matchFail.eval();
							}});
							return (NType) new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
							final Thunk<DecoratedNode> childNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
							return (DecoratedNode) typeArgChild.eval();
						}});
							// Undecorating drops the child's attributes so the type can be
							// decorated afresh under the TypeName child here.
							return (NType) ((DecoratedNode) childNode.eval()).undecorate();
						}}).eval();
						}}).eval();
						}
						if(scrutineeIter.getNode().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
						}else {
						// Raises an error rather than returning a default; the failure shows only
						// when argumentType is demanded.
						return (NType) matchFail.eval();
						}
					}
				}}.eval(context, ((NTemplateArg) matchExpr.eval()).decorate(context, (Lazy[]) null));
			}}).eval();
		}}).eval();
		}}; 
		
		// inferredArgs is a collection attribute; setBase installs the value that other aspects
		// may add pieces to.
		if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAinferredArgs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			final Thunk<NTemplateArg> matchExpr = new Thunk(new Thunk.Evaluable<NTemplateArg>() { public final NTemplateArg eval() {
			return (NTemplateArg) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argument__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}});
			return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				// Unlike argumentType, a failed match here yields an empty list, so a mismatched
				// argument kind infers no arguments instead of raising; the pattern-failure thunk
				// inside is never evaluated.
				final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:394:4\n")));
					}});
					return ConsCell.nil;
				}}).eval();
			}});
				// Walks the forwarding chain of the inherited argument the same way as
				// argumentType.
				return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
					// Walk the forwarding chain until the pattern matches or no forward remains.
					while(true) {
						final DecoratedNode scrutinee = scrutineeIter;
						final Node scrutineeNode = scrutinee.getNode();
						if(scrutineeNode instanceof PtypeTemplateArg) {
							new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
							return scrutinee.childDecorated(0);
						}});
							return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								return (ConsCell) matchFail.eval();
							}});
							// The inferred arguments come from this production's own TypeName
							// child, which receives argumentType above, not from the matched
							// argument's child.
							return (ConsCell) context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
						}}).eval();
						}
						if(scrutineeIter.getNode().hasForward()) {
							scrutineeIter = scrutineeIter.forward();
						}else {
						return (ConsCell) matchFail.eval();
						}
					}
				}}.eval(context, ((NTemplateArg) matchExpr.eval()).decorate(context, (Lazy[]) null));
			}}).eval();
		}}).eval();
		}}); 
		
	}

	/**
	 * Provides exceptionless access to run-time type information and reflection.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeTemplateArgName> {
		/**
		 * Reifies untyped AST into our typed AST.
		 */
		public PtypeTemplateArgName reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int annoIndex;
			annoIndex = 0;
			Object ty;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName");
			// The resulting type must unify with TemplateArgName; any other requested type is
			// rejected before the children are reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// The annotation names must match exactly, in order; the only accepted list is the
			// single location annotation.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object silverCoreLocation;
			
			ty = null;
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[0]);
			} catch(SilverException se) {
				// Wraps the failure with the production and child name so a nested reify error
				// shows its path; the index is 0 of 1 children.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName", "ty", 1, 0, se);
			}
			
			silverCoreLocation = null;
			try {
				silverCoreLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException se) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName", "silver:core:location", se);
			}
			
			return new PtypeTemplateArgName(ty, silverCoreLocation);
		}

		/** Create a new node by specifying all of the children and annotations directly. */
		public PtypeTemplateArgName constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			// Children and annotations are read by position: index 0 is ty and annotation index 0
			// is the location.
			final Object ty = children[counter];
			counter += 1;
			
			counter = 0;
			final Object silverCoreLocation = annotations[counter];
			counter += 1;
			
			return new PtypeTemplateArgName(ty, silverCoreLocation);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName";
		}

		public RTTIManager.Nonterminalton<NTemplateArgName> getNonterminalton() {
			return NTemplateArgName.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::TemplateArgName ::= ty::TypeName ";
		}

		public int getChildCount() { return 1 ; }

		public int getAnnoCount() { return 1 ; }

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	/**
	 * @return The Prodleton for this production.
	 */
	public RTTIManager.Prodleton<PtypeTemplateArgName> getProdleton() {
		return prodleton;
	}
	
	/** Singleton instance for the Prodleton for this node class. */
	public static final RTTIManager.Prodleton<PtypeTemplateArgName> prodleton = new Prodleton();

	/**
	 * Provides abstract construction access to this production.
	 */
	public static final NodeFactory<NTemplateArgName> factory = new Factory();

	/** Factory for instances of the node PtypeTemplateArgName. */
	public static final class Factory extends NodeFactory<NTemplateArgName> {
		/**
		 * Creates instance of PtypeTemplateArgName with the provided children and annotations (implements common.NodeFactory)
		 */
		public final NTemplateArgName invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
			return new PtypeTemplateArgName(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type: TypeName, then the location annotation, yielding TemplateArgName.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location",}),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName"));
		}
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateArgName"; }
	}
}
